/*
 * Gives adapter rows press feedback on touch and reports a finished tap to the owning
 * ContentAdapter's source, cast to ItemSelectionHandler. type picks the row kind: 0 is a channel
 * row, 1 is a series row and any other value is a movie row. The holder and item passed in must
 * match that kind or the casts fail. Down and up both restore full scale, mark the text selected
 * and set the active background. Cancel shrinks the row and deselects it. Only up calls accept,
 * with the item, the position and true.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.databinding.ImageTextAltBaseBinding;
import app.recycler.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.search.ItemSelectionHandler;
import anim.AnimatorSetBuilder;

import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.SeriesModel;

public final class ItemTouchListener implements View.OnTouchListener {
    public final int type;
    public final RecyclerAdapter owner;
    public final ViewHolder holder;
    /**
     * Stored as a RealmObject and cast to EPGChannel, SeriesModel or MovieModel according to type.
     */
    public final io.realm.RealmObject item;
    public final int position;

    public ItemTouchListener(RecyclerAdapter owner, ViewHolder holder, io.realm.RealmObject item, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                ContentAdapter owner = (ContentAdapter) this.owner;
                ChannelViewHolder holder = (ChannelViewHolder) this.holder;

                int action = motionEvent.getAction();
                View itemView = holder.itemView;
                // Action 3 is MotionEvent.ACTION_CANCEL: the row goes back to 0.95 scale,
                // unselected text and the idle background. A cancel then falls through to the
                // checks below, matches neither down nor up, and returns false.
                if (action == 3) {
                    itemView.animate().scaleX(0.95f).scaleY(0.95f).setDuration(150).start();
                    holder.binding.textView.setSelected(false);
                    itemView.setBackgroundResource(2131231278);
                }

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    itemView.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
                    holder.binding.textView.setSelected(true);
                    itemView.setBackgroundResource(2131231275);
                    // Returning true on ACTION_DOWN claims the gesture, so its later events,
                    // including ACTION_UP, reach this listener.
                    return true;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    // Move and every other action change nothing and leave the event unhandled.
                    return false;
                } else {
                    itemView.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
                    holder.binding.textView.setSelected(true);
                    itemView.setBackgroundResource(2131231275);
                    ((ItemSelectionHandler) owner.source).accept((EPGChannel) item, position, true);
                    return false;
                }
            }
            case 1: {
                ContentAdapter owner = (ContentAdapter) this.owner;
                SeriesViewHolder holder = (SeriesViewHolder) this.holder;
                int action = motionEvent.getAction();

                ImageView imageView = holder.binding.imageView;
                if (action == 3) {
                    // Series and movie rows animate only the image through AnimatorSetBuilder.
                    // Channel rows scale the whole item view instead.
                    AnimatorSetBuilder.animateScale(imageView, 0.95f, 0.95f, 150);
                    ImageTextAltBaseBinding binding = holder.binding;
                    binding.textView.setSelected(false);
                    binding.imageView.setBackgroundResource(2131231273);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    AnimatorSetBuilder.animateScale(imageView, 1f, 1f, 150);
                    ImageTextAltBaseBinding binding = holder.binding;
                    binding.textView.setSelected(true);
                    binding.imageView.setBackgroundResource(2131231276);
                    return true;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                } else {
                    AnimatorSetBuilder.animateScale(imageView, 1f, 1f, 150);
                    ImageTextAltBaseBinding binding = holder.binding;
                    binding.textView.setSelected(true);
                    binding.imageView.setBackgroundResource(2131231276);
                    ((ItemSelectionHandler) owner.source).accept((SeriesModel) item, position, true);
                    return false;
                }
            }
            default: {
                // Every type other than 0 and 1 lands here, so the holder must be a
                // MovieViewHolder and the item a MovieModel.
                ContentAdapter owner = (ContentAdapter) this.owner;
                MovieViewHolder holder = (MovieViewHolder) this.holder;
                int action = motionEvent.getAction();

                ImageView imageView = holder.binding.imageView;
                if (action == 3) {
                    AnimatorSetBuilder.animateScale(imageView, 0.95f, 0.95f, 150);
                    ImageTextAltBaseBinding binding = holder.binding;
                    binding.textView.setSelected(false);
                    binding.imageView.setBackgroundResource(2131231273);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    AnimatorSetBuilder.animateScale(imageView, 1f, 1f, 150);
                    ImageTextAltBaseBinding binding = holder.binding;
                    binding.textView.setSelected(true);
                    binding.imageView.setBackgroundResource(2131231276);
                    return true;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                } else {
                    AnimatorSetBuilder.animateScale(imageView, 1f, 1f, 150);
                    ImageTextAltBaseBinding binding = holder.binding;
                    binding.textView.setSelected(true);
                    binding.imageView.setBackgroundResource(2131231276);
                    ((ItemSelectionHandler) owner.source).accept((MovieModel) item, position, true);
                    return false;
                }
            }
        }
    }
}
