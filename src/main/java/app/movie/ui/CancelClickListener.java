/*
 * Dialog click listener that cancels the dialog it belongs to; every value of kind, including
 * unknown ones, takes the same cancel branch, so the clicked button index is never consulted.
 */
package app.movie.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.cancel();
                break;

            case 1:
                dialogInterface.cancel();
                break;

            default:
                dialogInterface.cancel();
                break;
        }
    }
}
