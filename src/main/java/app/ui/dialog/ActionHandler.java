/*
 * Folds several list-dialog callback interfaces into one abstract onAction method, so a single
 * lambda or class can serve them all. A check toggle arrives as onAction(position, checked), with
 * both values boxed.
 */
package app.ui.dialog;

import app.catchup.OptionCallback;
import listener.CheckedChangeListener;
import selection.EpisodeSelectCallback;

/**
 * A two-value callback (index or item, and a flag or position) of the list dialogs: check lists
 * report toggles through it, choice lists and the episode dialog their pick.
 */
public interface ActionHandler extends CheckedChangeListener, OptionCallback, EpisodeSelectCallback {
    Object onAction(Object first, Object second);

    @Override
    default void onCheckedChanged(int position, boolean checked) {
        onAction(position, checked);
    }
}
