package listener;

import android.app.Activity;

import app.ui.dialog.ConfirmCallback;

/**
 * Answers of a confirm dialog, by kind. Kind 13 is MainActivity's exit question: Yes closes the
 * app, No only closes the dialog.
 */
public final class ActionListener implements ConfirmCallback {
    public final int kind;
    public final Object target;

    public ActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        if (kind == 13) {
            ((Activity) target).finishAffinity();
        }
    }

    @Override
    public void onCancel() {
    }
}
