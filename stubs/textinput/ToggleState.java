// Stand-in for material's drop-down end icon of a TextInputLayout (DropdownMenuEndIconDelegate, package-private there): a
// click opens or closes the field's list, the icon shows which, and fades back in after a change.
package textinput;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class ToggleState {
    public final TextInputLayout layout;
    public final AutoCompleteTextView view;
    public final ValueAnimator fadeIn = ValueAnimator.ofFloat(0f, 1f);
    // whether the field has focus, and whether the list was opened by a touch since
    public boolean focused;
    public boolean pressed;
    // a touch on the field within 300 ms of the last one counts as the same tap
    public long lastTapTime;
    public boolean quickTap;

    public ToggleState(TextInputLayout layout, AutoCompleteTextView view) {
        this.layout = layout;
        this.view = view;
        fadeIn.addUpdateListener(animation -> {
            View icon = layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
            if (icon != null) {
                icon.setAlpha((float) animation.getAnimatedValue());
            }
        });
    }

    public void toggle() {
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
        refresh();
    }

    /**
     * Only quickTap decides here and lastTapTime is never read, while material times the tap
     * against the popup's last dismissal.
     */
    public void onTap() {
        if (!quickTap) {
            toggle();
        }
    }

    public void refresh() {
        layout.setEndIconActivated(view.isPopupShowing());
    }

    public void setOpen(boolean open) {
        layout.setEndIconActivated(open);
    }
}
