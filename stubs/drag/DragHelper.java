// Stand-in for the drag helper as material's side sheet holds it (private there), under the name the code calls: moves the settling view one step and tells whether it is still settling.
package drag;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean isSettling() {
        return helper.continueSettling(true);
    }
}
