/*
 * Shows a Realm collection as poster cards. Kind 0 binds SeriesModel items and any other kind
 * binds MovieModel items, both in the same poster layout. When the adapter is attached to a
 * RecyclerView, it registers a change listener on the collection that calls notifyDataSetChanged,
 * and it removes that listener on detach. updateData moves the listener from the old collection to
 * the new one. Only RealmResults can carry the listener, and a collection that is null or no
 * longer valid counts as empty.
 */
package app.adapter;

import util.ImageLoader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageProgressBinding;
import app.recycler.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import util.StringConcat;

import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.SeriesModel;

import io.realm.OrderedRealmCollection;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.List;

public final class RealmPosterAdapter extends RecyclerAdapter {
    /**
     * The same instance is passed to both add and remove, so the removal finds the earlier
     * registration.
     */
    public final RealmChangeListener changeListener;
    public final int kind;
    public int selectedPosition;
    public Object pendingItem;
    public OrderedRealmCollection data;
    public final boolean autoUpdate;
    public final boolean attached;

    public RealmPosterAdapter(OrderedRealmCollection orderedRealmCollection, int i) {
        this.kind = i;
        this.data = orderedRealmCollection;
        // Always true here, so attach, detach and updateData all manage the listener.
        this.autoUpdate = true;
        this.changeListener = results -> notifyDataSetChanged();
        this.attached = true;
    }

    @Override // RecyclerAdapter
    public final int getItemCount() {
        // A null or invalid collection reports zero rows instead of being sized.
        if (isDataValid()) {
            return this.data.size();
        }
        return 0;
    }

    @Override // RecyclerAdapter
    public final void onAttachedToRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        if (this.autoUpdate && isDataValid()) {
            addListener(this.data);
        }
    }

    @Override // RecyclerAdapter
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        View view;
        View view2;
        switch (this.kind) {
            case 0: {
                MoviePosterViewHolder holder = (MoviePosterViewHolder) viewHolder;
                view2 = holder.itemView;
                view2.getContext();
                RealmModel item = getItem(i);
                SeriesModel loadItem = (SeriesModel) item;
                ImageProgressBinding binding = holder.binding;
                binding.labelText.setText((CharSequence) loadItem.getName());
                // The favorite marker is set visible or gone on every bind, so recycled cards
                // don't keep the previous item's state.
                if (loadItem.isIs_favorite()) {
                    binding.primaryImage.setVisibility(View.VISIBLE);
                } else {
                    binding.primaryImage.setVisibility(View.GONE);
                }
                ImageLoader.load(binding.secondaryImage.getContext(), binding.secondaryImage, loadItem.getStream_icon(), 2131231180, 2131231179);
                view2.setOnClickListener(new AdapterClickListener(this, i, loadItem, 15));
                view2.setOnFocusChangeListener(new ContentFocusListener(this, holder, i, 5));
                // Every bound card is animated to 0.95 scale, whatever its earlier scale was.
                view2.animate().scaleX(0.95f).scaleY(0.95f).setDuration(150).start();
                view2.setOnLongClickListener(new LongClickListener(this, loadItem, i, 1));
                // Only the card at selectedPosition asks for focus after binding; both branches
                // then return.
                if (this.selectedPosition == i) {
                    view2.requestFocus();
                    return;
                }
                return;
            }
            default: {
                MoviePosterViewHolder holder = (MoviePosterViewHolder) viewHolder;
                view = holder.itemView;
                view.getContext();
                RealmModel item = getItem(i);
                MovieModel loadItem = (MovieModel) item;
                ImageProgressBinding binding = holder.binding;
                binding.labelText.setText((CharSequence) loadItem.getName());

                if (loadItem.isIs_favorite()) {
                    binding.primaryImage.setVisibility(View.VISIBLE);
                } else {
                    binding.primaryImage.setVisibility(View.GONE);
                }

                // A pro of 0 hides the bar. Any other value is shown as progress; for example, 40
                // sets the bar to 40 and makes it visible.
                if (loadItem.getPro() == 0) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setProgress(loadItem.getPro());
                    binding.progressBar.setVisibility(View.VISIBLE);
                }

                ImageLoader.load(binding.secondaryImage.getContext(), binding.secondaryImage, loadItem.getStreamIcon(), 2131231180, 2131231179);
                view.setOnClickListener(new AdapterClickListener(this, i, loadItem, 16));
                view.setOnFocusChangeListener(new ContentFocusListener(this, holder, i, 6));
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(150).start();
                view.setOnLongClickListener(new LongClickListener(this, loadItem, i, 2));
                if (this.selectedPosition == i) {
                    view.requestFocus();
                    return;
                }
                return;
            }
        }
    }

    @Override // RecyclerAdapter
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both kinds inflate the same layout into a MoviePosterViewHolder, so the holder type
        // never depends on kind.
        switch (this.kind) {
            case 0: {
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                return new MoviePosterViewHolder(DataBindingUtil.inflate(from, 2131624055, viewGroup, false));
            }
            default: {
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                return new MoviePosterViewHolder(DataBindingUtil.inflate(from2, 2131624055, viewGroup, false));
            }
        }
    }

    @Override // RecyclerAdapter
    public final void onDetachedFromRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        if (this.autoUpdate && isDataValid()) {
            removeListener(this.data);
        }
    }

    /**
     * Only RealmResults collections are accepted; any other type throws IllegalArgumentException.
     * addChangeListener throws when the current thread cannot deliver listeners.
     */
    public final void addListener(OrderedRealmCollection orderedRealmCollection) {
        if (orderedRealmCollection instanceof RealmResults) {
            RealmResults realmResults = (RealmResults) orderedRealmCollection;
            RealmChangeListener realmChangeListener = this.changeListener;
            if (realmChangeListener == null) {
                realmResults.getClass();
                throw new IllegalArgumentException("Listener should not be null");
            } else {
                realmResults.addChangeListener(realmChangeListener);
                return;
            }
        }
        throw new IllegalArgumentException("RealmCollection not supported: " + orderedRealmCollection.getClass());
    }

    public final RealmModel getItem(int i) {
        if (i >= 0) {
            List list = this.data;
            // Example: with 3 items, an index of 3 or more returns null rather than throwing,
            // while a negative index has already thrown IllegalArgumentException above.
            if (list != null && i >= list.size()) {
                return null;
            }
            // A collection that is no longer valid, for example after its Realm is closed, gives
            // null instead of an element.
            if (isDataValid()) {
                return (RealmModel) this.data.get(i);
            }
            return null;
        }
        throw new IllegalArgumentException(StringConcat.concat(i, "Only indexes >= 0 are allowed. Input was: "));
    }

    public final boolean isDataValid() {
        // Null-safe validity check used by the item count, item lookup and listener handling.
        return data != null && data.isValid();
    }

    /**
     * Applies the same type rules as addListener but takes the registration off the collection.
     */
    public final void removeListener(OrderedRealmCollection orderedRealmCollection) {
        if (orderedRealmCollection instanceof RealmResults) {
            RealmResults realmResults = (RealmResults) orderedRealmCollection;
            RealmChangeListener realmChangeListener = this.changeListener;
            if (realmChangeListener == null) {
                realmResults.getClass();
                throw new IllegalArgumentException("Listener should not be null");
            } else {
                realmResults.removeChangeListener(realmChangeListener);
                return;
            }
        }
        throw new IllegalArgumentException("RealmCollection not supported: " + orderedRealmCollection.getClass());
    }

    public final void updateData(OrderedRealmCollection orderedRealmCollection) {
        if (this.autoUpdate) {
            // The listener comes off while this.data still points at the old collection; assigning
            // first would remove it from the new one instead. A null new collection gets no
            // listener and shows as empty.
            if (isDataValid()) {
                removeListener(this.data);
            }
            if (orderedRealmCollection != null) {
                addListener(orderedRealmCollection);
            }
        }
        // notifyDataSetChanged rebinds every row against the new collection, because no per-item
        // difference is computed.
        this.data = orderedRealmCollection;
        notifyDataSetChanged();
    }
}
