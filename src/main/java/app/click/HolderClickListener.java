/*
 * Adds no behaviour: the constructor passes holder, kind and listener unchanged to ClickListener,
 * whose code decides what a click does.
 */
package app.click;

import app.ui.ItemClickCallback;
import click.ClickListener;

/** The episode row click under the name the season grid uses (see click.ClickListener). */
public final class HolderClickListener extends ClickListener {
    public HolderClickListener(Object holder, int kind, ItemClickCallback listener) {
        super(holder, kind, listener);
    }
}
