/*
 * Answers a confirm dialog by acting on the target activity on Yes only; onCancel does nothing for
 * every kind, and kinds other than 13 and 3 ignore Yes as well.
 */
package listener;

import android.app.Activity;

import app.ui.dialog.ConfirmCallback;

/**
 * Answers of a confirm dialog, by kind. Kind 13 is MainActivity's exit question: Yes closes the
 * app, No only closes the dialog. Kind 3 is a player's stop question: Yes closes the player.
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
        // finishAffinity closes this activity and those below it in the task; finish closes only
        // the one activity.
        if (kind == 13) {
            ((Activity) target).finishAffinity();
        } else if (kind == 3) {
            ((Activity) target).finish();
        }
    }

    @Override
    public void onCancel() {
    }
}
