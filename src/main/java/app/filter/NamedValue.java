/*
 * Immutable pair of a label and an integer count, both fixed at construction.
 */
package app.filter;

public final class NamedValue {
    public final String label;

    public final int count;

    public NamedValue(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
