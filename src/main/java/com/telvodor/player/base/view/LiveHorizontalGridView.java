/*
 * The dispatchKeyEvent override runs the shared wrapSelection check first and falls back to normal
 * leanback handling only when no wrap happened. wrapSelection is package-private and static so
 * that LiveVerticalGridView can reuse it with the up and down keys. Looping is on from
 * construction until setLoop(false) is called.
 */
package com.telvodor.player.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.leanback.widget.BaseGridView;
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
        // The short-circuit means a wrapped key press is consumed and super never sees it; with
        // looping off, every event goes straight to super.
        return loop && wrapSelection(this, event, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT) || super.dispatchKeyEvent(event);
    }

    /**
     * Moves grid's selection on a key press from the last item to the first (nextKey) and from the
     * first to the last (previousKey); true when it did. LiveVerticalGridView wraps with it too.
     */
    static boolean wrapSelection(BaseGridView grid, KeyEvent event, int nextKey, int previousKey) {
        // With no adapter or no items nothing wraps, and the event goes on to the default
        // handling.
        int count = grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
        // Only key-down presses wrap, so the matching key-up still reaches super.
        if (count > 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            int position = grid.getSelectedPosition();
            // With a single item, position 0 is both first and last, so either key reselects it
            // and the press is consumed. With 5 items, selection 4 and the next key, selection
            // moves to 0.
            if (event.getKeyCode() == nextKey && position == count - 1) {
                grid.setSelectedPosition(0);
                return true;
            }
            if (event.getKeyCode() == previousKey && position == 0) {
                grid.setSelectedPosition(count - 1);
                return true;
            }
        }
        return false;
    }
}
