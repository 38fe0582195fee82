/*
 * Click handler for ConfirmDialogFragment buttons. Mode 0 calls onCancel and then dismisses,
 * reading listener before dismiss clears it. Any other mode calls onConfirm and does not dismiss.
 */
package app.ui.dialog;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int mode;
    public final ConfirmDialogFragment host;

    public DialogButtonClickListener(ConfirmDialogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:ConfirmDialogFragment fragment = host;
                fragment.listener.onCancel();
                fragment.dismiss();
                break;default:host.listener.onConfirm();
        }
    }
}
