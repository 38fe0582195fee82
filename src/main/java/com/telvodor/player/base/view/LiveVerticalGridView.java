/*
 * Vertical counterpart of LiveHorizontalGridView. It reuses the same wrapSelection with down as
 * the next key and up as the previous one, so only the direction of the keys differs.
 */
package com.telvodor.player.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.leanback.widget.VerticalGridView;

/**
 * Leanback vertical grid that, while looping, wraps the D-pad selection from the last row to the
 * first and back. The screens turn looping off where they handle the ends themselves.
 */
public class LiveVerticalGridView extends VerticalGridView {
    private boolean loop = true;

    public LiveVerticalGridView(Context context) {
        super(context);
    }

    public LiveVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A wrap consumes the press; otherwise, or with looping off, leanback's normal vertical
        // navigation handles it.
        return loop && LiveHorizontalGridView.wrapSelection(this, event, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP) || super.dispatchKeyEvent(event);
    }
}
