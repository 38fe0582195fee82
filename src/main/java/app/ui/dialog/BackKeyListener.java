package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent key) {
        // Consumes only the back key release (keycode 4, action up). Other keys pass through.
        return keyCode == 4 && key.getAction() == 1;
    }
}
