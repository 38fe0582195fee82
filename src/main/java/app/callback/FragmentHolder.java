/*
 * Holds one screen object under two field names and, when run as a Runnable, finishes it as an
 * Activity only for kind 8.
 */
package app.callback;

import android.app.Activity;

/**
 * Tagged holder of a screen. Kind 7: the series browser, held by its poster adapter (callers read
 * fragment or host). Kind 8: a series player; as its error dialog's listener it closes the player.
 */
public final class FragmentHolder implements Runnable {
    public final int kind;
    public final Object fragment;
    public final Object host;

    public FragmentHolder(int kind, Object target) {
        this.kind = kind;
        this.fragment = target;
        this.host = target;
    }

    @Override
    public void run() {
        // Every other kind makes run do nothing; for kind 8, host must be an Activity or the cast
        // throws.
        if (kind == 8) {
            ((Activity) host).finish();
        }
    }
}
