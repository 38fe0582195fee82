/*
 * Plain mutable holder that DialogBuilder.create reads. A dialog stays cancelable unless the flag
 * is cleared, and texts and listeners left unset stay null.
 */
package app.dialog;

import android.content.DialogInterface;

/** What a DialogBuilder's dialog shows: the message, the two buttons and whether it cancels. */
public final class DialogParams {
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
