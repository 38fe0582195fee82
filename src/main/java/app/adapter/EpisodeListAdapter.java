/*
 * Binds one season's EpisodeModel list into a RecyclerView in one of two modes fixed by the
 * constructor's kind. Kind 0 uses EpisodeViewHolder, caches the thumbnail URL in the icon tag to
 * skip reloads, and accepts a "selection" payload that only toggles the selection marker. Other
 * kinds use EpisodeItemViewHolder, reload the thumbnail on every bind, attach a new click listener
 * each time, and move focus to the selected row. The constructor sets none of seasonNumber,
 * selectedIndex, useStreamIcon, episodes or listener; the caller assigns these public fields.
 */
package app.adapter;

import util.ImageLoader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvodor.player.models.EpisodeModel;

import app.databinding.InfoBase;

import episode.EpisodeCallback;

import java.util.ArrayList;
import java.util.List;

import app.recycler.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import selection.EpisodeSelectCallback;

public final class EpisodeListAdapter extends RecyclerAdapter {

    public int selectedIndex;
    public int seasonNumber;
    public boolean useStreamIcon;
    public List episodes;
    public EpisodeSelectCallback listener;
    // 0: rows with a selection marker, otherwise rows that take focus when selected
    public final int kind;

    public EpisodeListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (kind) {
            case 0: {
                EpisodeViewHolder h = (EpisodeViewHolder) holder;
                // Kind 0 casts episodes to ArrayList here and in getItemCount, so it needs a
                // non-null ArrayList.
                EpisodeModel item = (EpisodeModel) ((ArrayList) episodes).get(position);

                int season = seasonNumber;
                int selected = selectedIndex;
                boolean selectedFlag = position == selected;
                h.episode = item;
                h.position = position;
                InfoBase b = h.binding;
                // Season and episode count from one, so seasonNumber 0 at position 4 gives "S1
                // .E5".
                b.labelText.setText("S"+(season+1)+" .E"+(position+1));

                // The chosen URL may be null (no icon); it is then loaded on every bind.
                String url = useStreamIcon || item.getInfo() == null ? item.getStream_icon()
                        : item.getInfo().getMovie_image();

                View icon = b.iconView;
                // reload the thumbnail only when its URL changed
                if (url == null || !url.equals(icon.getTag())) {
                    icon.setTag(url);
                    ImageLoader.loadRounded(icon.getContext(), b.iconView, url,
                           2131230912, 2131230912, 220, 110, 12);
                }
                // The marker shows only on the selected row, and the selection payload path
                // applies the same rule.
                int visibility = selectedFlag ? View.VISIBLE : View.GONE;
                b.thumbView.setVisibility(visibility);
                break;
            }
            default: {
                EpisodeItemViewHolder h = (EpisodeItemViewHolder) holder;
                EpisodeModel item = (EpisodeModel) episodes.get(position);
                // Uses the same one-based "S%d .E%d" label as kind 0.
                h.binding.labelText.setText(String.format("S%d .E%d", Integer.valueOf(seasonNumber + 1), Integer.valueOf(position + 1)));
                // The stream icon is used when useStreamIcon is set; otherwise the movie image is
                // used if info exists, and the stream icon if it does not.
                String url = useStreamIcon ? item.getStream_icon()
                        : item.getInfo() != null ? item.getInfo().getMovie_image() : item.getStream_icon();
                InfoBase b = h.binding;
                ImageLoader.loadRounded(b.iconView.getContext(), b.iconView, url,
                       2131230912, 2131230912, 220, 110, 12);
                // A new listener is made on each bind so it captures this item and position after
                // recycling.
                AdapterClickListener clickListener = new AdapterClickListener(this, item, position, 6);
                View itemView = h.itemView;
                itemView.setOnClickListener(clickListener);
                TextView label = b.labelText;
                // The selected row gets a leading drawable on its label and the same background
                // EpisodeFocusListener uses for a focused row. Other rows clear the drawable and
                // get the unfocused background.
                if (selectedIndex == position) {
                    label.setCompoundDrawablesWithIntrinsicBounds(2131231051, 0, 0, 0);
                    // This runs on every bind of the selected row, so rebinding it, for example
                    // after a data change, pulls focus back to it.
                    itemView.requestFocus();
                    itemView.setBackgroundResource(2131231276);
                } else {
                    label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    itemView.setBackgroundResource(2131231273);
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
                InfoBase binding = (InfoBase) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624040, parent, false);
                // Kind 0 casts the listener to EpisodeCallback, which the holder uses for its
                // click and focus wiring, so the assigned listener must implement that type.
                EpisodeViewHolder holder = new EpisodeViewHolder(binding, (EpisodeCallback) listener);
                return holder;
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                InfoBase binding = (InfoBase) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624040, parent, false);
                // These holders get their binding after construction and no listeners here,
                // because click handling is attached on each bind.
                EpisodeItemViewHolder holder = new EpisodeItemViewHolder(binding.getRoot());
                holder.binding = binding;
                return holder;
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        switch (kind) {
            case 0: {
                EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;
                // a "selection" payload only refreshes the selection marker
                if (payloads.isEmpty() || !payloads.contains("selection")) {
                    onBindViewHolder(episodeHolder, position);
                    return;
                }

                int selected = selectedIndex;

                boolean selectedFlag = position == selected;
                int visibility = selectedFlag ? View.VISIBLE : View.GONE;
                episodeHolder.binding.thumbView.setVisibility(visibility);
                return;
            }
            default:
                // Other kinds leave payload handling to the base adapter.
                super.onBindViewHolder(holder, position, payloads);
                return;
        }
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return ((ArrayList) episodes).size();
            default: {
                // Other kinds show zero rows for a null list.
                return episodes == null ? 0 : episodes.size();
            }
        }
    }



}
