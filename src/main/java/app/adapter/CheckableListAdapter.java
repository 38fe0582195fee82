/*
 * Adapts an array of labels and a parallel array of check flags to a RecyclerView, one checkable
 * row per label. The adapter, each holder it creates and each holder's click listener all share
 * one checked array, so a toggle made in a click listener shows up in later binds here. A
 * "checked" payload lets a caller refresh only the check mark without rebinding the label.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.CheckedItemBase;

import java.util.List;

import listener.CheckedChangeListener;

import app.recycler.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CheckableListAdapter extends RecyclerAdapter {

    public final String[] labels;
    public final boolean[] checked;
    public final CheckedChangeListener listener;

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {

        CheckableViewHolder h = (CheckableViewHolder) holder;
        String label = labels[position];
        // The position is kept on the holder because the click listener reads it later to know
        // which flag to toggle.
        h.position = position;
        h.binding.checkedLabel.setText(label);
        boolean isChecked = h.checked[position];
        h.binding.checkedLabel.setChecked(isChecked);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CheckedItemBase binding = (CheckedItemBase) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624041, parent, false);
        return new CheckableViewHolder(binding, listener, checked);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        CheckableViewHolder checkableHolder = (CheckableViewHolder) holder;
        // a "checked" payload only refreshes the check state
        if (payloads.isEmpty() || !payloads.contains("checked")) {
            // An empty payload list, or one without "checked", falls back to a full bind of label
            // and state.
            onBindViewHolder(checkableHolder, position);
            return;
        }

        boolean isChecked = checkableHolder.checked[position];
        checkableHolder.binding.checkedLabel.setChecked(isChecked);
    }

    @Override
    public final int getItemCount() {
        // Row count follows labels only, and binding indexes checked with the same position, so
        // checked must be at least as long as labels.
        return labels.length;
    }

    public CheckableListAdapter(String[] labels, boolean[] checked, CheckedChangeListener listener) {
        String[] safeLabels = labels;
        // A null labels array becomes an empty one, which gives zero rows.
        if (labels == null) {
            safeLabels = new String[0];
        }
        this.labels = safeLabels;

        boolean[] safeChecked = checked;
        // A null checked array becomes all false with one slot per label, so three labels give
        // three unchecked rows.
        if (checked == null) {
            safeChecked = new boolean[this.labels.length];
        }
        this.checked = safeChecked;
        this.listener = listener;
    }

}
