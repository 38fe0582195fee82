/*
 * Reads the position when it runs, not when it is posted, so it uses the latest selection. Kind 0
 * uses the category grid and any other kind the channel grid.
 */
package app.livetv;

import app.core.DeviceUtils;

/**
 * Brings the selected row back into view once the grids are shown again: kind 0 the category,
 * kind 1 the channel.
 */
public final class ScrollTask implements Runnable {
    public final LiveTvBaseFragment fragment;
    public final int kind;

    public ScrollTask(LiveTvBaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        com.telvodor.player.base.view.LiveVerticalGridView grid = kind == 0 ? fragment.categoryGrid : fragment.channelGrid;
        int position = kind == 0 ? fragment.categoryPos : fragment.channelPos;
        // On TV the grid selects the row so focus lands on it; on touch devices it only scrolls.
        if (DeviceUtils.isTv()) {
            grid.setSelectedPosition(position);
        } else {
            grid.scrollToPosition(position);
        }
    }
}
