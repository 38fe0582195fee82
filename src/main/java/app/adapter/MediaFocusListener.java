/*
 * Drives focus feedback for cast, catch-up EPG, channel, series and movie rows, and reports the
 * focused item to the callback kept in the adapter's source. onFocusChange casts owner, item and
 * holder according to type, so the objects given to the constructor must match the variant that
 * type picks. Types 0 and 3 and the default scale the image view, type 2 scales the whole row, and
 * type 1 only toggles the selected state. Focus loss restores the smaller scale and the unfocused
 * styling without notifying anyone.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import app.databinding.ImageTextAltBaseBinding;
import app.movie.ui.ItemClickCallback;
import app.recycler.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.search.ItemSelectionHandler;
import anim.AnimatorSetBuilder;

import com.telvodor.player.models.CastModel;
import com.telvodor.player.models.CatchUpEpg;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.SeriesModel;

import java.io.Serializable;

/**
 * Focus feedback for several row types. type picks the variant: 0 cast, 1 catch-up EPG, 2 channel,
 * 3 series, and anything else movie. Gaining focus reports the item with the flag false; losing it
 * reports nothing.
 */
public final class MediaFocusListener implements View.OnFocusChangeListener {
    /**
     * Chosen by the caller, not by which constructor is used, so a mismatched pair only fails
     * later, when a cast in onFocusChange throws.
     */
    public final int type;
    /**
     * Cast to ContentAdapter for types 0, 2 and 3 and the default, and to SelectionAdapter for
     * type 1; in every case its source field supplies the callback.
     */
    public final RecyclerAdapter owner;
    public final Object item;
    /**
     * Row position handed unchanged to the callback; it is fixed when the listener is created at
     * bind time.
     */
    public final int position;
    public final Object holder;

    /**
     * Used for types 0 and 1: item holds the model and holder holds the view holder.
     */
    public MediaFocusListener(RecyclerAdapter adapter, Serializable movie, int position, ViewHolder holder, int type) {
        this.type = type;
        this.owner = adapter;
        this.item = movie;
        this.position = position;
        this.holder = holder;
    }
    /**
     * Used for type 2 and above. The fields are filled the other way round: item holds the view
     * holder and holder holds the model. The constructor and type must agree, or the casts in
     * onFocusChange throw.
     */
    public MediaFocusListener(RecyclerAdapter adapter, ViewHolder holder, io.realm.RealmObject movie, int i, int type) {
        this.type = type;
        this.owner = adapter;
        this.item = holder;
        this.holder = movie;
        this.position = i;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0: {
                CastViewHolder holder = (CastViewHolder) this.holder;
                ContentAdapter owner = (ContentAdapter) this.owner;
                // Cast rows report through app.movie.ui.ItemClickCallback, while case 1 uses
                // app.ui.ItemClickCallback. These are two different interfaces.
                if (z) {
                    ((ItemClickCallback) owner.source).onItemSelected((CastModel) item, position, false);
                    // The callback runs before the image scales up, and the return that follows
                    // keeps the focus-loss styling below from running.
                    AnimatorSetBuilder.animateScale(holder.binding.imageView, 1.0f, 1.0f, 150);
                    holder.binding.imageView.setBackgroundResource(2131231276);
                    return;
                }
                owner.getClass();
                AnimatorSetBuilder.animateScale(holder.binding.imageView, 0.95f, 0.95f, 150);
                holder.binding.imageView.setBackgroundResource(2131231273);
                return;
            }
            case 1: {
                GenericViewHolder holder = (GenericViewHolder) this.holder;
                SelectionAdapter adapter = (SelectionAdapter) this.owner;
                // Only the selected state of itemLayout changes here; there is no scaling or
                // background change.
                if (z) {
                    ((app.ui.ItemClickCallback) adapter.source).onItemSelected((CatchUpEpg) item, position, false);
                    // Only focus gain notifies the callback; both branches set itemLayout's
                    // selected state to match the focus flag.
                    holder.binding.itemLayout.setSelected(true);
                    return;
                }
                adapter.getClass();
                holder.binding.itemLayout.setSelected(false);
                return;
            }
            case 2: {
                ContentAdapter owner = (ContentAdapter) this.owner;
                // Here item is the view holder and holder is the EPGChannel, as set by the second
                // constructor.
                ChannelViewHolder holder = (ChannelViewHolder) this.item;

                // Type 2 animates the whole row with ViewPropertyAnimator instead of an image,
                // reaching a scale of 1 on gain or 0.95 on loss over 150 ms.
                View itemView = holder.itemView;
                if (z) {
                    itemView.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
                    holder.binding.textView.setSelected(true);
                    ((ItemSelectionHandler) owner.source).accept((EPGChannel) this.holder, position, false);
                    return;
                }
                itemView.animate().scaleX(0.95f).scaleY(0.95f).setDuration(150).start();
                holder.binding.textView.setSelected(false);
                // Only the loss branch sets a background on the row here; the gain branch leaves
                // the row background as it is.
                itemView.setBackgroundResource(2131231278);
                return;
            }
            case 3: {
                ContentAdapter owner = (ContentAdapter) this.owner;
                SeriesViewHolder holder = (SeriesViewHolder) this.item;
                // The image view is read once, so both branches scale the same view, while the
                // text selected state and the image background follow focus.
                ImageView imageView = holder.binding.imageView;
                if(z){
                    AnimatorSetBuilder.animateScale(imageView, 1.0f, 1.0f, 150);
                    ImageTextAltBaseBinding itemView= holder.binding;
                    itemView.textView.setSelected(true);
                    itemView.imageView.setBackgroundResource(2131231276);
                    ((ItemSelectionHandler) owner.source).accept((SeriesModel) this.holder, position, false);
                } else{
                    AnimatorSetBuilder.animateScale(imageView, 0.95f, 0.95f, 150);
                    ImageTextAltBaseBinding itemView= holder.binding;
                    itemView.textView.setSelected(false);
                    itemView.imageView.setBackgroundResource(2131231273);
                }
                return;
            }
            default: {
                ContentAdapter owner = (ContentAdapter) this.owner;
                // Any type other than 0 to 3 lands here, so an unexpected type value is treated as
                // a movie row and needs a MovieViewHolder in item and a MovieModel in holder.
                MovieViewHolder holder = (MovieViewHolder) this.item;
                ImageView poster = holder.binding.imageView;
                if(z){
                    AnimatorSetBuilder.animateScale(poster, 1.0f, 1.0f, 150);
                    ImageTextAltBaseBinding itemView= holder.binding;
                    itemView.textView.setSelected(true);
                    itemView.imageView.setBackgroundResource(2131231276);
                    ((ItemSelectionHandler) owner.source).accept((MovieModel) this.holder, position, false);
                } else{
                    AnimatorSetBuilder.animateScale(poster, 0.95f, 0.95f, 150);
                    ImageTextAltBaseBinding itemView= holder.binding;
                    itemView.textView.setSelected(false);
                    itemView.imageView.setBackgroundResource(2131231273);
                }
            }
        }
    }
}
