/*
 * Watches a view's layout and, on every change, sets the manager's keepFocusVisible flag from the
 * view's width. target must be a ControlsVisibilityManager, otherwise the cast throws on the first
 * layout; kind is stored but not read here.
 */
package callback;

import android.view.View;

import player.ui.ControlsVisibilityManager;

/**
 * Layout listener of ControlsVisibilityManager (kind 2): the controls go to their compact form
 * while the view is no wider than its centre controls.
 */
public final class StateChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public StateChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ControlsVisibilityManager manager = (ControlsVisibilityManager) target;
        // Equal widths also count as compact: a view 600 px wide beside centre controls whose
        // getViewWidth is 600 sets the flag to true.
        manager.keepFocusVisible = right - left <= ControlsVisibilityManager.getViewWidth(manager.centerControls);
    }
}
