/*
 * Pairs an integer tag with an object as a Runnable. Running it casts the held object to Activity
 * and finishes it, so the object must be an Activity.
 */
package app.delegate;

import android.app.Activity;

/**
 * Tagged runnable: kind 4 closes the activity it holds (the TV movie player, once its playback
 * error dialog is gone).
 */
public final class DelegateHandler implements Runnable {
    public final int kind;
    public final Object target;

    public DelegateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((Activity) target).finish();
    }
}
