/*
 * One listener per row, holding the adapter, the row's position and a kind that decides how
 * adapter.items and adapter.source are cast. The adapter must be built with the matching types or
 * onClick throws ClassCastException. Kinds 1, 2 and 4 move adapter.selected to this row and redraw
 * every row before calling back, so the check mark already shows; kind 3 leaves the selection
 * unchanged.
 */
package app.listener;

import android.view.View;

import app.adapter.SelectionAdapter;
import app.ui.ItemClickCallback;
import app.ui.dialog.ActionCallback;

import java.util.ArrayList;

/**
 * A row click in SelectionAdapter's settings lists. Kinds 1 (language list, callback in items) and
 * 2 (choice list, callback in source) check the clicked row and report its index to the dialog;
 * kind 3 (settings grid) hands the row to the settings callback in source; kind 4 (colour
 * swatches) hands the colour to the callback in items.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final SelectionAdapter adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(SelectionAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
            case 2:
                adapter.selected = position;
                adapter.notifyDataSetChanged();
                ((ActionCallback) (kind == 1 ? adapter.items : adapter.source)).onAction(position, true);
                break;
            case 3:
                ((ItemClickCallback) adapter.source).onItemEvent(((ArrayList) adapter.items).get(position), position, true);
                break;
            default:
                adapter.selected = position;
                adapter.notifyDataSetChanged();
                ((ItemClickCallback) adapter.items).onItemEvent(((String[]) adapter.source)[position], position, true);
        }
    }
}
