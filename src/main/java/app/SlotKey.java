/*
 * Holds an owner, index, count and label in public final fields set once by the constructor.
 */
package app;

public final class SlotKey implements Keyed {
    public final model.Holder owner;
    public final int index;
    public final int count;
    public final String label;

    /**
     * Stores each argument unchecked, so nulls and any int values pass through.
     */
    public SlotKey(model.Holder owner, int index, int count, String label) {
        this.owner = owner;
        this.index = index;
        this.count = count;
        this.label = label;
    }
}
