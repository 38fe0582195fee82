/*
 * Reports focus gained on a SelectionAdapter row to the adapter's source, cast to
 * ItemClickCallback. The callback gets the NamedValue at this position, the position and false.
 * Losing focus sends nothing.
 */
package app.adapter;

import android.view.View;

import app.filter.NamedValue;
import app.movie.ui.ItemClickCallback;

import java.util.ArrayList;

public final class ItemFocusListener implements View.OnFocusChangeListener {

    public final SelectionAdapter owner;
    public final int position;

    public ItemFocusListener(SelectionAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SelectionAdapter owner = this.owner;
        if (z) {
            ((ItemClickCallback) owner.source).onItemSelected((NamedValue) ((ArrayList) owner.items).get(position), position, false);
        } else {
            owner.getClass();
        }
    }
}
