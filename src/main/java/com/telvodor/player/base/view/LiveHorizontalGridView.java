package com.telvodor.player.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.leanback.widget.HorizontalGridView;

/**
 * Leanback horizontal grid that, while looping, wraps the D-pad selection from the last column to
 * the first and back. The screens turn looping off where they handle the ends themselves.
 */
public class LiveHorizontalGridView extends HorizontalGridView {
    private boolean loop = true;

    public LiveHorizontalGridView(Context context) {
        super(context);
    }

    public LiveHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        if (loop && count > 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            int position = getSelectedPosition();
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && position == count - 1) {
                setSelectedPosition(0);
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && position == 0) {
                setSelectedPosition(count - 1);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
