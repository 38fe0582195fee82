/*
 * Pairs a kind tag with one activity, stored in both activity and host, so either field gives
 * callers the same object.
 */
package app.callback;

/**
 * Tagged holder of an activity, kept as a list adapter's source: the movie credits screen, whose
 * rows call back into it (callers read activity or host).
 */
public final class ActivityHolder {
    public final int kind;
    public final Object activity;
    public final Object host;

    public ActivityHolder(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
        this.host = activity;
    }
}
