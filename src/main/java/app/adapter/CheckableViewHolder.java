/*
 * Wraps one checkable row binding and keeps the row's last bound position and the adapter's shared
 * checked array. Its root view gets a listener that toggles the row's flag on click and a focus
 * listener.
 */
package app.adapter;

import android.view.View;

import app.databinding.CheckedItemBase;

import listener.CheckedChangeListener;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.search.FocusHighlightListener;

public final class CheckableViewHolder extends ViewHolder {

    /**
     * The adapter writes this on each bind and the click listener reads it, so it is only
     * meaningful after the first bind.
     */
    public int position;
    public final CheckedItemBase binding;
    public final boolean[] checked;

    public CheckableViewHolder(CheckedItemBase binding, CheckedChangeListener listener, boolean[] checked) {
        super(binding.getRoot());
        this.binding = binding;
        this.checked = checked;
        View root = binding.getRoot();

        CheckableClickListener clickListener = new CheckableClickListener(this, checked, listener);
        root.setOnClickListener(clickListener);

        root.setOnFocusChangeListener(new FocusHighlightListener(1, this));
    }


}
