package app;

/**
 * Marks an object that is looked up as a key; SlotKey is the one kind.
 */
public interface Keyed {
}
