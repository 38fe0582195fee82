/*
 * Lists the entries in items as rows that show each entry's name, with the leftIcon visible only
 * on the row at selectedIndex, and adds one trailing row for adding a playlist. The position equal
 * to items.size() is view type 0, the add row; all others are type 1. onCreateViewHolder inflates
 * the matching layout through data binding and stores the binding on the holder. onBindViewHolder
 * then fills in the text and attaches ItemClickListener and RowFocusListener, using the same split
 * between the two types.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;
import app.databinding.ImageTextPairBinding;
import app.movie.ui.ItemClickCallback;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.AppInfoModel;

import java.util.List;

public final class UrlListAdapter extends RecyclerView.Adapter {
    /**
     * Holds AppInfoModel.UrlModel entries; null yields no rows at all, not even the add row.
     */
    public List items;
    public ItemClickCallback clickHandler;
    /**
     * The position whose row shows leftIcon. A value outside 0 to size-1 marks no row, and
     * changing it only shows once the old and new rows are rebound.
     */
    public int selectedIndex;

    /**
     * Returns the view type of the item at {@code position}.
     */
    @Override
    public final int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are type 1 and position 3 is type 0. items must be
        // non-null here, and it is whenever getItemCount reports rows.
        return position == items.size() ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflate the layout through data binding to get the binding class
            ImageTextBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.portal_item_add,
                    parent,
                    false);
            AddPlaylistViewHolder viewHolder = new AddPlaylistViewHolder(binding.getRoot());
            viewHolder.binding = binding; // Store the concrete binding class
            return viewHolder;
        } else {
            // Inflate the layout through data binding to get the binding class
            ImageTextPairBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.portal_item,
                    parent,
                    false);
            ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
            viewHolder.binding = binding;
            return viewHolder;
        }
    }

    // One extra row holds the add playlist button at the end of the list
    @Override
    public final int getItemCount() {
        // A null list gives 0 rather than 1, so the add row is hidden as well.
        int itemCount = 0;
        if (items != null) {
            itemCount = items.size() + 1;
        }
        return itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = holder.getItemViewType();
        if (viewType == 0) { // Type 0: Add Playlist button
            AddPlaylistViewHolder viewHolder = (AddPlaylistViewHolder) holder;
            ImageTextBinding binding = viewHolder.binding;
            binding.labelText.setText(MyApp.labels.getAdd_playlist());
            // The listeners capture the position at bind time. The add row uses ItemClickListener
            // type 0 and RowFocusListener type 2, while item rows use 1 and 3.
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
            viewHolder.itemView.setOnFocusChangeListener(
                    new RowFocusListener(this, position, viewHolder, 2)
            );
        } else if (viewType == 1) { // Type 1: List of items
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            ImageTextPairBinding binding = viewHolder.binding;

            binding.label.setText(((AppInfoModel.UrlModel) items.get(position)).getName());
            if (selectedIndex == position) {
                binding.leftIcon.setVisibility(View.VISIBLE);
            } else {
                binding.leftIcon.setVisibility(View.GONE);
            }

            viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
            viewHolder.itemView.setOnFocusChangeListener(
                    new RowFocusListener(this, position, viewHolder, 3)
            );
        }
    }
}
