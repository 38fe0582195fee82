/*
 * Scales a URL list row as it gains or loses focus and reports the focused entry to the adapter's
 * click handler.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Focus of a UrlListAdapter row: kind 2 is the add-playlist row, kind 3 a playlist row. The
 * focused row is scaled up and its position handed to the adapter's click handler as not
 * selected.
 */
public final class RowFocusListener implements View.OnFocusChangeListener {
    public final UrlListAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public RowFocusListener(UrlListAdapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A focused row grows to 105% and an unfocused row returns to normal size, animated over
        // 150 ms.
        float scale = hasFocus ? 1.05f : 1.0f;
        holder.itemView.animate().scaleX(scale).scaleY(scale).setDuration(150).start();
        if (hasFocus) {
            // Kind 2 has no list entry, so null is reported; other kinds read items at the stored
            // position, which must still be in range when focus arrives.
            adapter.clickHandler.onItemEvent(kind == 2 ? null : adapter.items.get(position), position, false);
        }
    }
}
