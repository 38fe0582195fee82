/*
 * Drives a RecyclerView whose row kind is fixed once per adapter by viewType, so each instance
 * shows a single kind of row: cast, text, menu card, icon row, channel, series or movie.
 * onCreateViewHolder inflates the data-binding layout for that mode and wraps it in the matching
 * holder. getItemCount and onBindViewHolder cast the untyped items field, or source in mode 3, to
 * the list type that mode expects. Each bind fills text and images, then attaches new click, focus
 * and, for channels, series and movies, touch listeners built from the adapter, the item and its
 * position.
 */
package app.adapter;

import util.ImageLoader;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.catchup.CatchupClickCallback;
import app.databinding.CardItemBaseBinding;
import app.databinding.CastItemBinding;
import app.databinding.IconRowBaseBinding;
import app.databinding.ImageTextAltBaseBinding;
import app.databinding.ImageTextBaseBinding;
import app.databinding.TextItemBinding;
import app.filter.CategoryFilter;
import app.filter.EntryInfo;
import app.filter.NamedValue;
import app.movie.ui.ItemClickCallback;
import app.recycler.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.telvodor.player.models.CastModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.SeriesModel;

import java.util.ArrayList;
import java.util.List;

public final class ContentAdapter extends RecyclerAdapter {

    // selects the item layout, binding and click behaviour
    public final int viewType ;

    /**
     * The element type depends on viewType: CastModel in mode 0, NamedValue in 1, EntryInfo in 2,
     * EPGChannel in 4, SeriesModel in 5 and MovieModel for any other value. Mode 3 does not read
     * it.
     */
    public Object items ;

    /**
     * Holds the click callback in mode 1 and the EntryInfo list in mode 3, so what a caller stores
     * here must match the mode.
     */
    public Object source ;

    /**
     * Leaves items and source null, so the caller assigns them through the public fields. Modes 0,
     * 4, 5 and the default then report zero rows until a list is set.
     */
    public ContentAdapter(int type) {
        this.viewType = type ;
    }

    /**
     * Stores the list as items and the callback as source. Any viewType outside 0–5 still falls
     * through to the movie layout in every switch.
     */
    public ContentAdapter(ArrayList target, CatchupClickCallback callback, int type) {
        this.viewType = type ;
        this.items = target ;
        this.source = callback ;
    }

    /**
     * The viewType argument from RecyclerView is not consulted. The adapter's own mode decides the
     * holder, so every row of one instance gets the same layout.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (this.viewType) {
            case 0 : {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // CastViewHolder's constructor only accepts a view, so the binding is set on its
                // public field after construction. Binding in mode 0 relies on that field being
                // filled.
                CastItemBinding binding = (CastItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624034, parent, false);
                CastViewHolder holder = new CastViewHolder(binding.getRoot());
                holder.binding = binding;

                return holder;
            }

            case 1 : {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                TextItemBinding binding = (TextItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624035, parent, false);

                // Unlike the other holders, this one takes the binding itself and derives its row
                // view from the binding's root.
                return new TextItemViewHolder(binding);
            }

            case 2 : {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                CardItemBaseBinding binding = (CardItemBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624047, parent, false);
                MenuCardViewHolder holder = new MenuCardViewHolder(binding.getRoot());
                holder.binding = binding;

                return holder;
            }

            case 3 : {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                IconRowBaseBinding binding = (IconRowBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624048, parent, false);
                IconRowViewHolder holder = new IconRowViewHolder(binding.getRoot());
                holder.binding = binding;

                return holder;
            }

            case 4 : {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ImageTextBaseBinding binding = (ImageTextBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624043, parent, false);
                ChannelViewHolder holder = new ChannelViewHolder(binding.getRoot());
                holder.binding = binding;

                return holder ;
            }

            case 5 : {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ImageTextAltBaseBinding binding = (ImageTextAltBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624044, parent, false);
                SeriesViewHolder holder = new SeriesViewHolder(binding.getRoot());
                holder.binding = binding;

                return holder;
            }

            // Reuses the same layout as mode 5 but wraps it in MovieViewHolder, so movie and
            // series rows look alike while binding different models.
            default : {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ImageTextAltBaseBinding binding = (ImageTextAltBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624044, parent, false);

                return new MovieViewHolder(binding);
            }
        }
    }

    /**
     * Counts whichever list the mode reads from. Modes 1, 2 and 3 expect their list to be set
     * before RecyclerView asks for a count.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType){
            case 0 : {
                final List<CastModel> theList = (List<CastModel>) this.items ;
                return theList == null ? 0 : theList.size() ;
            }
            case 1 : {
                return ((ArrayList<NamedValue>) this.items).size() ;
            }
            case 2 : {
                return ((List<EntryInfo>) this.items).size() ;
            }
            case 3 : {
                // Mode 3 keeps its entries in source rather than items, matching where
                // onBindViewHolder reads them.
                return ((ArrayList<EntryInfo>) this.source).size() ;
            }
            case 4 : {
                final List<EPGChannel> theList = (List<EPGChannel>) this.items ;
                return theList == null ? 0 : theList.size() ;
            }
            case 5 : {
                final List<SeriesModel> theList = (List<SeriesModel>) this.items ;
                return theList == null ? 0 : theList.size() ;
            }
            default : {
                final List<MovieModel> theList = (List<MovieModel>) this.items ;
                return theList == null ? 0 : theList.size() ;
            }
        }
    }

    /**
     * In mode 0 each row's id is its position; other modes defer to the superclass.
     */
    @Override
    public long getItemId(int position) {
        return this.viewType == 0 ? position : super.getItemId(position);
    }

    /**
     * Each case casts the holder to the type built by the same case in onCreateViewHolder. The two
     * switches must stay aligned, or the cast fails.
     */
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {

        switch (this.viewType) {

            case 0 : {
                CastViewHolder holder = (CastViewHolder) viewHolder;
                // Positions at or past the current cast list size leave the row as it was rather
                // than reading out of range.
                if (position < ((List<CastModel>) this.items).size()) {
                    CastModel model = ((List<CastModel>) this.items).get(position);
                    Context context = holder.binding.imageView.getContext();
                    // The cast member's profile path is appended to CategoryFilter.tagSeries to
                    // form the image URL. Channel, series and movie icons are passed as they come
                    // from the model.
                    String url = CategoryFilter.tagSeries + model.getProfile_path();
                    ImageLoader.loadRounded(context, holder.binding.imageView, url, 2131230860, 2131230860, 142, 192, 7);
                    holder.binding.nameView.setText(model.getName());
                    // New listeners are built on every bind so they capture this row's model and
                    // position. Because a View keeps one listener of each kind, a recycled row
                    // drops the listeners from its previous item.
                    MediaFocusListener handler = new MediaFocusListener(this, model, position, holder, 0);
                    View target = holder.itemView;
                    target.setOnFocusChangeListener(handler);
                    target.setOnClickListener(new AdapterClickListener(this, model, position, 0));
                }
                return;
            }

            case 1 : {

                final TextItemViewHolder holder = (TextItemViewHolder) viewHolder;
                // Unlike mode 0, the position is not range-checked here, so the list must not
                // shrink without notifying the adapter.
                NamedValue newValue = ((ArrayList<NamedValue>) this.items).get(position);

                holder.binding.textView.setText(newValue.label);
                // The listener gets the callback kept in source rather than the adapter, so clicks
                // go straight to that callback.
                holder.itemView.setOnClickListener(new AdapterClickListener((ItemClickCallback) this.source, newValue, position, 1));

                break ;
            }

            case 2 : {

                final MenuCardViewHolder holder = (MenuCardViewHolder) viewHolder ;

                final Context context = holder.itemView.getContext() ;

                // Both scale animations are loaded on every bind and handed to the focus listener,
                // which receives the holder and the entry along with them.
                final Animation grow = AnimationUtils.loadAnimation(context, com.telvodor.player.R.anim.scale_up);
                final Animation shrink = AnimationUtils.loadAnimation(context, com.telvodor.player.R.anim.scale_down) ;

                EntryInfo item = ((List<EntryInfo>) this.items).get(position);

                // The entry's position field is used as the drawable resource id for the icon.
                int icon = item.position;

                // An icon value of -1 means the entry has no icon, so the image is cleared.
                if (icon != -1) {
                    holder.binding.icon.setImageResource(icon);
                } else {
                    holder.binding.icon.setImageDrawable(null);
                }

                holder.binding.label.setText(item.title);

                // This AdapterClickListener overload takes the position before the item, the
                // reverse of the order used for cast, channel, series and movie rows.
                holder.itemView.setOnClickListener(new AdapterClickListener(this, position, item, 3));

                holder.itemView.setOnFocusChangeListener(new FocusAnimationListener(this, holder, context, position, item, grow, shrink));

                break ;

            }

            case 3 : {

                // Mode 3 rows come from source, so items can stay unset in this mode.
                EntryInfo item = ((ArrayList<EntryInfo>) this.source).get(position);

                final int index ;

                IconRowViewHolder holder = (IconRowViewHolder) viewHolder ;

                int icon ;

                icon = item.position ;

                // Applies the same -1 rule as the menu card. Only the icon is bound, since this
                // row sets no label text.
                if (icon != -1) {
                    holder.binding.icon.setImageResource(icon);
                } else {
                    holder.binding.icon.setImageDrawable(null);
                }

                index = position ;
                holder.itemView.setOnClickListener(new AdapterClickListener(this, index, item, 4));

                // Focus goes to ContentFocusListener instead of the animated listener used for
                // menu cards.
                holder.itemView.setOnFocusChangeListener(new ContentFocusListener(this, index, item, 1));
                break ;

            }

            case 4 : {

                ChannelViewHolder holder = (ChannelViewHolder) viewHolder ;

                EPGChannel chan = ((List<EPGChannel>) this.items).get(position) ;

                holder.binding.textView.setText(chan.getName());

                Context context = holder.binding.imageView.getContext() ;

                // The channel's stream icon is loaded into a rounded image with the same
                // placeholder resource passed twice.
                ImageLoader.loadRounded(context, holder.binding.imageView, chan.getStream_icon(), 2131231270, 2131231270, 80, 80, 7);

                MediaFocusListener handler = new MediaFocusListener(this, holder, chan, position, 2) ;
                View target = holder.itemView ;

                target.setOnFocusChangeListener(handler);

                target.setOnClickListener(new AdapterClickListener(this, chan, position, 10));

                // Touch listeners are attached only for channels, series and movies; cast, text,
                // card and icon rows get none.
                target.setOnTouchListener(new ItemTouchListener(this, holder, chan, position, 0));

                break ;
            }

            case 5 : {

                SeriesViewHolder holder = (SeriesViewHolder) viewHolder ;

                SeriesModel model = ((List<SeriesModel>) this.items).get(position) ;

                holder.binding.textView.setText(model.getName());

                Context context = holder.binding.imageView.getContext() ;
                // Series and movie icons use the plain ImageLoader.load call, not the rounded
                // variant used for cast and channel images.
                ImageLoader.load(context, holder.binding.imageView, model.getStream_icon(), 2131231180, 2131231179);

                MediaFocusListener listener = new MediaFocusListener(this, holder, model, position, 3);

                View target = holder.itemView ;
                target.setOnFocusChangeListener(listener);

                target.setOnClickListener(new AdapterClickListener(this, model, position, 11));

                // Each media mode passes its own mode code to ItemTouchListener, alongside the
                // holder and the model.
                target.setOnTouchListener(new ItemTouchListener(this, holder, model, position, 1));
                break ;
            }

            default : {

                MovieViewHolder holder = (MovieViewHolder) viewHolder ;

                final MovieModel model = ((List<MovieModel>) this.items).get(position) ;

                holder.binding.textView.setText(model.getName());

                Context context = holder.binding.imageView.getContext() ;
                // MovieModel exposes its icon through getStreamIcon, while SeriesModel and
                // EPGChannel use getStream_icon.
                ImageLoader.load(context, holder.binding.imageView, model.getStreamIcon(), 2131231180, 2131231179);

                MediaFocusListener listener = new MediaFocusListener(this, holder, model, position, 4);

                View target = holder.itemView ;
                target.setOnFocusChangeListener(listener);

                target.setOnClickListener(new AdapterClickListener(this, model, position, 13));

                // Any viewType outside 0–5 binds here, so items must hold MovieModel entries for
                // such a mode.
                target.setOnTouchListener(new ItemTouchListener(this, holder, model, position, 2));
                break ;
            }
        }
    }
}
