package model;

/**
 * The owner that a SlotKey points back to.
 */
public class Holder {
}
