/*
 * A single no-argument method, so a lambda can serve as it.
 */
package com.telvodor.player.db;

/**
 * Called on the main thread once an AppDatabase write has been committed.
 */
public interface ActionCallback {
    void onAction();
}
