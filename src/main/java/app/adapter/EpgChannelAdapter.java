/*
 * Shows EPG channels as rows with a name, an icon and status markers, and highlights the row whose
 * channel number equals selectedChannelNum. Each bind attaches click, focus and long-click
 * listeners that carry the channel and its position. setChannels swaps the list and the selected
 * number together, then rebinds every row.
 */
package app.adapter;

import util.ImageLoader;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageRowBindingBase;
import app.recycler.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.ui.dialog.ChannelActionListener;

import com.telvodor.player.models.EPGChannel;

import java.util.List;

public final class EpgChannelAdapter extends RecyclerAdapter {
    public final ChannelActionListener clickListener;
    /**
     * Compared with each channel's parsed number, not with a list position.
     */
    public int selectedChannelNum;
    public List channels;
    public int selectedIndex;

    public EpgChannelAdapter(List arrayList, int i, ChannelActionListener channelActionListener) {
        // Starts at -1, which is outside every valid position.
        this.selectedIndex = -1;
        this.channels = arrayList;
        this.selectedChannelNum = i;
        this.clickListener = channelActionListener;
    }

    @Override // RecyclerAdapter
    public final int getItemCount() {
        if (channels == null) {
            return 0;
        }
        return channels.size();
    }

    @Override // RecyclerAdapter
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        View view;
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        view = holder.itemView;
        Context context = view.getContext();
        EPGChannel loadItem = (EPGChannel) channels.get(i);
        ImageRowBindingBase binding = holder.binding;
        binding.labelText.setText((CharSequence) loadItem.getName());

        // Each status icon is set visible or gone on every bind, so recycled rows don't carry
        // icons over from an earlier channel.
        if (loadItem.is_favorite()) {
            binding.rightIcon.setVisibility(View.VISIBLE);
        } else {
            binding.rightIcon.setVisibility(View.GONE);
        }

        if (loadItem.is_locked()) {
            binding.topIcon.setVisibility(View.VISIBLE);
        } else {
            binding.topIcon.setVisibility(View.GONE);
        }

        // The archive marker appears only for a tv_archive value of "1" in any case. Any other
        // value hides it, and a null value throws.
        boolean isTvArchive =loadItem.getTv_archive().equalsIgnoreCase("1");
        if (isTvArchive) {
            binding.leftIcon.setVisibility(View.VISIBLE);
        } else {
            binding.leftIcon.setVisibility(View.GONE);
        }

        ImageLoader.loadRounded(binding.centerIcon.getContext(), binding.centerIcon, loadItem.getStream_icon(), 2131231270, 2131231270, 80, 80, 7);
        view.setOnClickListener(new AdapterClickListener(this, loadItem, i, 9));
        view.setOnFocusChangeListener(new FocusChangeListener(this, loadItem, i, holder, context));
        view.setOnLongClickListener(new LongClickListener(this, loadItem, i, 0));
        // getNum must hold a decimal integer or parseInt throws NumberFormatException. Example:
        // with selectedChannelNum 12, a channel whose num is "12" gets the highlighted background
        // and a visible bottom icon, while "13" gets the plain background.
        if (this.selectedChannelNum == Integer.parseInt(loadItem.getNum())) {
            view.setBackgroundResource(2131230862);
            binding.bottomIcon.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundResource(2131230861);
            binding.bottomIcon.setVisibility(View.GONE);
        }
    }

    @Override // RecyclerAdapter
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ImageRowBindingBase inflate = (ImageRowBindingBase) DataBindingUtil.inflate(from, 2131624046, viewGroup, false);
        // The holder is built from the root view alone, so its binding has to be assigned here
        // before any bind reads holder.binding.
        CategoryViewHolder holder = new CategoryViewHolder(inflate.getRoot());
        holder.binding = inflate;
        return holder;
    }

    /**
     * Both values change before notifyDataSetChanged, so the rebind sees the new list and the new
     * selection together.
     */
    public final void setChannels(int i, List arrayList) {
        this.channels = arrayList;
        this.selectedChannelNum = i;
        notifyDataSetChanged();
    }
}
