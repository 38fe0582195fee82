/*
 * Click handler for SelectionDialogFragment. Mode 0 passes selectedIndex to listener and then
 * dismisses; dismiss must come second because onDismiss clears listener. Any other mode only
 * dismisses.
 */
package app.ui.dialog;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {

    public final int mode;
    public final SelectionDialogFragment host;

    public SelectionClickListener(SelectionDialogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:SelectionDialogFragment fragment = host;
                fragment.listener.onSettingChanged(fragment.selectedIndex);
                fragment.dismiss();
                break;default:host.dismiss();
        }
    }
}
