package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent key) {
        // Consumes only the back key release. Other keys pass through.
        return keyCode == KeyEvent.KEYCODE_BACK && key.getAction() == KeyEvent.ACTION_UP;
    }
}
