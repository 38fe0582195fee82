// Stand-in for material's SideSheetBehavior.StateSettlingTracker (private there): the behaviour and its drag helper, the
// state it settles to, and whether a settle step is already posted on the sheet.
package sheet;

import android.view.View;

import drag.DragHelper;

public final class SettleTracker {
    public final Object behavior;
    public final DragHelper dragHelper;
    public final View sheet;
    public Runnable step;
    public int targetState;
    public boolean pending;

    public SettleTracker(Object behavior, DragHelper dragHelper, View sheet) {
        this.behavior = behavior;
        this.dragHelper = dragHelper;
        this.sheet = sheet;
    }

    public void settleTo(int state) {
        targetState = state;
        // While step is null nothing is posted, whereas material's tracker always has its settle
        // runnable built in.
        if (!pending && step != null) {
            sheet.postOnAnimation(step);
            pending = true;
        }
    }
}
