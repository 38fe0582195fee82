/*
 * Callers fill the params holder first. create then copies its message, cancelable flag and both
 * buttons onto the builder before building, so changes made to params after create do not reach
 * that dialog.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** An AlertDialog.Builder whose message, buttons and cancelable flag are set through params. */
public final class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        setMessage(params.message);
        setCancelable(params.cancelable);
        setPositiveButton(params.positiveText, params.positiveListener);
        setNegativeButton(params.negativeText, params.negativeListener);
        return super.create();
    }
}
