// Stand-in for material's password end icon of a TextInputLayout (PasswordToggleEndIconDelegate, package-private there): the field whose text it shows or hides and the icon that tells which.
package textinput;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordVisibilityToggle {
    public final TextInputLayout layout;
    public final EditText inputView;

    public PasswordVisibilityToggle(TextInputLayout layout, EditText inputView) {
        this.layout = layout;
        this.inputView = inputView;
    }

    public void onToggled() {
        // Only mirrors the current transformation in the icon; material's click also swaps the
        // transformation itself.
        layout.setEndIconActivated(!(inputView.getTransformationMethod() instanceof PasswordTransformationMethod));
        layout.refreshEndIconDrawableState();
    }
}
