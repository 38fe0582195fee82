/*
 * Runnables that the manager posts with delays; run chooses one action by kind.
 */
package player.ui;

/**
 * The timed tasks of ControlsVisibilityManager: 0 shows all bars, 3 hides all bars, 4 hides the
 * progress bar, 5 hides the main bar and then the progress bar, 6 hides the whole control view.
 */
public final class ControlsTask implements Runnable {
    public final ControlsVisibilityManager manager;
    public final int kind;

    public ControlsTask(ControlsVisibilityManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        ControlsVisibilityManager m = manager;
        switch (kind) {
            case 0:
                m.showAllBars();
                break;
            case 3:
                m.hideAllBarsAnimator.start();
                break;
            case 4:
                m.hideProgressBarAnimator.start();
                break;
            case 5:
                m.hideMainBarAnimator.start();
                // The main bar starts hiding now and the progress bar's hide is posted 2 s later,
                // so the two go one after the other.
                m.postDelayedTask(m.hideProgressBarRunnable, 2000L);
                break;
            // Every kind not listed, 6 included, sets state 2.
            default:
                m.setState(2);
                break;
        }
    }
}
