/*
 * Gives a movie credit card press feedback on touch and opens the credit on release. Cancel
 * shrinks the image to 95% over 150 ms, deselects the text and restores the plain background. Down
 * and up both scale the image back to full size, select the text and apply the pressed background.
 * Up also asks the owner's MovieCreditActivity to show this credit.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import anim.AnimatorSetBuilder;

import com.telvodor.player.models.MovieCreditModel;
import com.telvodor.player.pages.movie.MovieCreditActivity;

import app.callback.ActivityHolder;

public final class ScaleTouchListener implements View.OnTouchListener {

    public final SelectionAdapter owner;
    public final MovieViewHolder holder;
    public final MovieCreditModel credit;

    public ScaleTouchListener(SelectionAdapter p, MovieViewHolder vh, MovieCreditModel model, int pos) {
        owner = p;
        holder=vh;
        credit=model;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SelectionAdapter owner = this.owner;
        boolean wasNotIntercepted = false;
        // Cancel is checked on its own, but a cancel event cannot also match the down or up
        // branches below.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            AnimatorSetBuilder.animateScale(this.holder.binding.imageView, 0.95f, 0.95f, 150L);
            this.holder.binding.textView.setSelected(false);
            this.holder.binding.imageView.setBackgroundResource(2131231273);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            AnimatorSetBuilder.animateScale(this.holder.binding.imageView, 1.0f, 1.0f, 150L);
            MovieViewHolder holder = this.holder;
            holder.binding.textView.setSelected(true);
            holder.binding.imageView.setBackgroundResource(2131231276);
            // Returning true only for ACTION_DOWN claims the gesture, so the view goes on
            // receiving the later up event. Every other action returns false.
            wasNotIntercepted = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            AnimatorSetBuilder.animateScale(this.holder.binding.imageView, 1.0f, 1.0f, 150L);
            MovieViewHolder holder2 = this.holder;
            holder2.binding.textView.setSelected(true);
            holder2.binding.imageView.setBackgroundResource(2131231276);
            // The owner's source must be an ActivityHolder whose activity is a
            // MovieCreditActivity, or these casts throw.
            ActivityHolder opener = (ActivityHolder) owner.source;
            MovieCreditModel model = this.credit;
            ((MovieCreditActivity) opener.activity).showCredit(model);
        }
        return wasNotIntercepted;
    }

}
