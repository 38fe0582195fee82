// Stand-in for the state of androidx.core's ListViewAutoScrollHelper (private there): whether it is scrolling, the
// start and cancel requests still to handle, its speed ramp, and the list it scrolls (TaskRunnable kind 12 is one step).
package scroll;

import android.widget.ListView;

public final class AutoScroller {
    public final ListView list;
    public final Ramp ramp = new Ramp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView list) {
        this.list = list;
    }

    // True while the ramp asks for a direction the list can still scroll in.
    public boolean canScroll() {
        int direction = (int) Math.signum(ramp.deltaY);
        return direction != 0 && list.canScrollList(direction);
    }

    // The speed ramp: up to full speed over rampUp ms from startTime, down to 0 over rampDown ms after stopTime.
    public static final class Ramp {
        public long startTime;
        public long stopTime = -1L;
        public long deltaTime;
        public float stopValue;
        public int rampUp = 500;
        public int rampDown = 500;
        public float deltaY;

        /**
         * The androidx AutoScrollHelper scroller halves its ramp-up value and then shapes it by
         * -4v² + 4v, whereas this ramp stays linear.
         */
        public float valueAt(long now) {
            if (now < startTime) {
                return 0f;
            }
            if (stopTime < 0 || now < stopTime) {
                return Math.min(1f, (now - startTime) / (float) rampUp);
            }
            return stopValue * (1f - Math.min(1f, (now - stopTime) / (float) rampDown));
        }
    }
}
