/*
 * Carries only an immutable kind tag and has no methods of its own.
 */
package app.order;

/**
 * The hidden-categories dialog's listener. The dialog saves the choice itself and only checks
 * that a listener is set; kind 3 (settings) has nothing more to do.
 */
public final class ItemOrder {
    public final int kind;

    public ItemOrder(int kind) {
        this.kind = kind;
    }
}
