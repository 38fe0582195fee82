/*
 * Reacts to focus moving onto or off a list row for three adapter kinds, chosen by type: 0 for
 * EpisodeCategoryAdapter, 1 for EpgChannelAdapter, and any other value for CategoryAdapter.
 * Gaining focus reports the row to the adapter's listener at once and turns its text to the
 * primary colour. Losing focus turns the text grey and picks the highlighted or default background
 * by comparing the row with the selection the adapter stores. The holder and the model share the
 * generic fields item and payload, whose roles swap between the two constructors. The casts in
 * onFocusChange therefore only hold when type matches the constructor that was used.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.telvodor.player.R;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;

import app.color.ColorUtils;

import app.recycler.RecyclerAdapter;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final RecyclerAdapter adapter;
    public final int position;
    public final int type;
    public final Context context;
    /**
     * The row holder for category rows, but the EPGChannel for channel rows; payload holds the
     * other of the two.
     */
    public final Object item;
    public final Object payload;

    /**
     * Constructor for category rows; {@code type} selects the adapter kind.
     */
    public FocusChangeListener(RecyclerAdapter adapter, CategoryTitleViewHolder holder, CategoryModel category, int position, Context context, int type) {
        // Must not be 1 here, because the type 1 branch casts item to EPGChannel while this
        // constructor stores a holder in it.
        this.type = type;
        this.adapter = adapter;
        this.item = holder;
        this.payload = category;
        this.position = position;
        this.context = context;
    }

    /**
     * Constructor for EPG channel rows.
     */
    public FocusChangeListener(EpgChannelAdapter epgChannelAdapter, EPGChannel channel, int position, CategoryViewHolder categoryViewHolder, Context context) {
        // Fixed at 1 so that onFocusChange takes the channel branch, which expects these field
        // roles.
        this.type = 1;
        this.adapter = epgChannelAdapter;
        this.item = channel;
        this.position = position;
        this.payload = categoryViewHolder;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0:
                EpisodeCategoryAdapter episodeCategoryAdapter = (EpisodeCategoryAdapter) this.adapter;
                CategoryTitleViewHolder holder = (CategoryTitleViewHolder) this.item;
                int position = this.position;
                Context context = this.context;
                if (hasFocus) {
                    holder.binding.subtitleText.setSelected(true);
                    // Focus alone reports the row to the listener, with false as the last
                    // argument, before the text colours change.
                    episodeCategoryAdapter.listener.onItemClick((CategoryModel) this.payload, position, false);
                    holder.binding.subtitleText.setTextColor(ColorUtils.getColor(context, R.color.primary_400));
                    holder.binding.titleText.setTextColor(ColorUtils.getColor(context, R.color.primary_400));
                } else {
                    holder.binding.subtitleText.setSelected(false);
                    // On blur the row the adapter remembers as selected keeps the item_bg_epg
                    // background, so the current choice stays marked while focus moves on; every
                    // other row falls back to the default.
                    if (episodeCategoryAdapter.selectedIndex == position) {
                        holder.binding.rootLayout.setBackgroundResource(R.drawable.item_bg_epg);
                    } else {
                        holder.binding.rootLayout.setBackgroundResource(R.drawable.item_bg_default);
                    }
                    holder.binding.subtitleText.setTextColor(ColorUtils.getColor(context, R.color.grey_100));
                    holder.binding.titleText.setTextColor(ColorUtils.getColor(context, R.color.grey_100));
                }

                break;
            case 1:
                EPGChannel channel = (EPGChannel) this.item;
                CategoryViewHolder holder2 = (CategoryViewHolder) this.payload;
                EpgChannelAdapter channelAdapter = (EpgChannelAdapter) this.adapter;
                Context context2 = this.context;
                if (hasFocus) {
                    // The channel listener is told first, with both flags false; the long-press
                    // path in LongClickListener sends the last flag as true.
                    channelAdapter.clickListener.onChannelClick(channel, this.position, false, false);
                    holder2.binding.labelText.setSelected(true);
                    holder2.binding.labelText.setTextColor(ColorUtils.getColor(context2, R.color.primary_400));
                } else {
                    holder2.binding.labelText.setSelected(false);
                    holder2.binding.labelText.setTextColor(ColorUtils.getColor(context2, R.color.grey_100));
                    // The match is by channel number, not by list position, so it survives
                    // reordering. getNum is parsed as an int, so a number that is not numeric
                    // throws NumberFormatException.
                    if (channelAdapter.selectedChannelNum == Integer.parseInt(channel.getNum())) {
                        holder2.itemView.setBackgroundResource(R.drawable.item_bg_epg);
                    } else {
                        holder2.itemView.setBackgroundResource(R.drawable.item_bg_default);
                    }
                }
                break;
            default:
                // Every type other than 0 and 1 lands here. It mirrors case 0 but uses
                // CategoryAdapter's callback and its selectedPosition.
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.adapter;
                CategoryTitleViewHolder holder3 = (CategoryTitleViewHolder) this.item;
                int position3 = this.position;
                Context context3 = this.context;
                if (hasFocus) {

                    holder3.binding.subtitleText.setSelected(true);
                    categoryAdapter.callback.onItemClick((CategoryModel) this.payload, position3, false);
                    holder3.binding.subtitleText.setTextColor(ColorUtils.getColor(context3, R.color.primary_400));
                    holder3.binding.titleText.setTextColor(ColorUtils.getColor(context3, R.color.primary_400));
                } else {

                    holder3.binding.subtitleText.setSelected(false);
                    holder3.binding.subtitleText.setTextColor(ColorUtils.getColor(context3, R.color.grey_100));
                    holder3.binding.titleText.setTextColor(ColorUtils.getColor(context3, R.color.grey_100));

                    if (categoryAdapter.selectedPosition == position3) {
                        holder3.binding.rootLayout.setBackgroundResource(R.drawable.item_bg_epg);
                    } else {
                        holder3.binding.rootLayout.setBackgroundResource(R.drawable.item_bg_default);
                    }
                }

                break;
        }
    }
}
