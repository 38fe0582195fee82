/*
 * Holds three values set once in the constructor; the shown code only stores them and reads none
 * of them.
 */
package M1;

/**
 * What the subscription (lock) dialog hands its buttons: the dialog state and the activity that
 * showed it.
 */
public final class LockDialogCallback {
    public final int state;
    public final int kind;
    public final Object activity;

    public LockDialogCallback(int state, int kind, Object activity) {
        this.state = state;
        this.kind = kind;
        this.activity = activity;
    }
}
