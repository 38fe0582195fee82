/*
 * Binds either episode rows or category rows into a RecyclerView. The final kind field, fixed by
 * the chosen constructor, selects the layout, holder type and bind logic. Episode rows show a
 * season and episode label, a duration parsed from the info, a thumbnail reloaded only when its
 * URL changes, and a marker on the selected row. Category rows show the name and a channel count
 * queried from AppDatabase, and they get new focus and click listeners on every bind. In both
 * modes selectedIndex decides the highlighted row, and useStreamIcon picks the image source and is
 * also passed to the channel query.
 */
package app.adapter;

import util.ImageLoader;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EpisodeModel;

import app.database.AppDatabase;

import app.databinding.ImageTextRowBinding;
import app.databinding.TitleBindingBase;

import java.util.List;

import listener.ItemClickCallback;

import app.recycler.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import series.EpisodeItemClickListener;

public final class EpisodeCategoryAdapter extends RecyclerAdapter {

    public List items;
    public int selectedIndex;
    public boolean useStreamIcon;
    public ItemClickCallback listener;
    // 0: episode rows, 1: category rows
    public final int kind;

    public EpisodeCategoryAdapter() {
        // This constructor leaves items and listener unset, and episode mode calls items.size()
        // without a null check, so items must be assigned before the list is laid out.
        kind = 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (kind) {
            case 0: {
                EpisodeHolder h = (EpisodeHolder) holder;
                EpisodeModel item = (EpisodeModel) items.get(position);
                int selected = selectedIndex;

                boolean selectedFlag = position == selected;
                h.episode = item;
                h.position = position;
                ImageTextRowBinding b = h.binding;
                // Both numbers count from one, so selectedIndex 1 at position 3 gives "S2 .E4".
                b.subtitleText.setText("S"+(selected+1)+" .E"+(position+1));
                String title = item.getTitle();
                b.valueText.setText(title);

                // Missing info or duration shows "0h 0m". Otherwise the text before and after the
                // first colon is parsed as hours and minutes, so "01:45:00" gives "1h 45m". A
                // value with no colon or with non-numeric parts throws.
                if (item.getInfo() == null || item.getInfo().getDuration() == null) {
                    b.titleText.setText("0h 0m");
                } else {
                    String d = item.getInfo().getDuration();
                    String[] parts = d.split(":");
                    int hours = Integer.parseInt(parts[0]);
                    int minutes = Integer.parseInt(parts[1]);
                    String durationText = hours+"h "+minutes+"m";
                    b.titleText.setText(durationText);
                }

                // The stream icon is used when useStreamIcon is set or when there is no info;
                // otherwise the movie image from the info is used.
                String url = useStreamIcon || item.getInfo() == null ? item.getStream_icon()
                        : item.getInfo().getMovie_image();

                ImageView img = b.leftIcon;
                // The tag holds the last URL requested for this view. Because equals is called on
                // url, a null URL throws here.
                Object tag = img.getTag();
                // reload the thumbnail only when its URL changed
                if (!url.equals(tag)) {
                    img.setTag(url);
                    // The target size is the view's current width and height, which Android
                    // reports as zero before layout.
                    ImageLoader.loadRounded(img.getContext(), img, url,
                           2131230912, 2131230912,
                           img.getWidth(), img.getHeight(), 12);
                }
                // The right-hand marker shows only on the row whose position equals selectedIndex.
                int visibility = selectedFlag ? View.VISIBLE : View.GONE;
                b.rightIcon.setVisibility(visibility);


                break;
            }
            default: {
                CategoryTitleViewHolder ch = (CategoryTitleViewHolder) holder;
                View item = holder.itemView;
                Context context = item.getContext();
                CategoryModel category = (CategoryModel) items.get(position);
                TitleBindingBase b = ch.binding;
                b.subtitleText.setText(category.getName());
                // The count is the size of the channel list returned for this category with an
                // empty filter string, and it is queried again on every bind.
                int size = AppDatabase.getInstance().getChannels(category, "", useStreamIcon, 0, false).size();
                String sizeStr = String.valueOf(size);
                TextView tv = b.titleText;
                tv.setText(sizeStr);
                tv.setVisibility(View.VISIBLE);
                // The listeners are recreated on each bind so they capture this row's category and
                // position after recycling.
                item.setOnFocusChangeListener(new FocusChangeListener(this, ch, category, position, context, 0));
                b.rootLayout.setOnClickListener(new AdapterClickListener(this, position, category, 8));

                // The selected category row gets one background drawable and every other row gets
                // the other one.
                if (selectedIndex == position) {
                    b.rootLayout.setBackgroundResource(2131230862);
                } else {
                    b.rootLayout.setBackgroundResource(2131230861);
                }
                break;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ImageTextRowBinding binding = (ImageTextRowBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624039, parent, false);
                // Episode mode casts the listener to EpisodeItemClickListener, so a listener of
                // another type throws here.
                EpisodeHolder holder = new EpisodeHolder(binding, (EpisodeItemClickListener) listener);
                return holder;
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                TitleBindingBase binding = (TitleBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624045, parent, false);
                return new CategoryTitleViewHolder(binding);
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0: {
                return items.size();
            }
            default: {
                // Category mode shows zero rows when items is null.
                if (items == null) return 0;
                return items.size();
            }
        }
    }


    /**
     * Sets category mode, where items holds CategoryModel entries and selectedIndex marks the
     * highlighted category.
     */
    public EpisodeCategoryAdapter(List items, boolean useStreamIcon, int selectedIndex, ItemClickCallback listener) {
        kind = 1;
        this.items = items;
        this.listener = listener;
        this.useStreamIcon = useStreamIcon;
        this.selectedIndex = selectedIndex;
    }


}
