/*
 * Styles a menu card as it gains or loses focus. On gain it selects the label, tints the label and
 * icon with the focused color, tells the owner's content source which entry is focused, plays the
 * focus-in animation and raises the card. On loss it restores the default color, deselects the
 * label, plays the focus-out animation and drops the card back to zero elevation.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import app.color.ColorUtils;

import content.ContentSource;

import app.filter.EntryInfo;

public final class FocusAnimationListener implements View.OnFocusChangeListener {

    public final ContentAdapter owner;
    public final MenuCardViewHolder holder;
    public final Context context;
    public final int id;
    public final EntryInfo item;
    public final Animation focusInAnimation;
    public final Animation focusOutAnimation;

    public FocusAnimationListener(ContentAdapter owner, MenuCardViewHolder holder, Context context, int id, EntryInfo item, Animation focusInAnimation, Animation focusOutAnimation) {
        this.owner = owner;
        this.holder = holder;
        this.context = context;
        this.id = id;
        this.item = item;
        this.focusInAnimation = focusInAnimation;
        this.focusOutAnimation = focusOutAnimation;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        ContentAdapter owner = this.owner;
        MenuCardViewHolder holder = this.holder;
        Context context = this.context;
        if (focused) {
            holder.binding.label.setSelected(true);
            holder.binding.label.setTextColor(ColorUtils.getColor(context, 2131100569));
            int color = ColorUtils.getColor(context, 2131100569);
            holder.binding.icon.setColorFilter(color);
            // The id given at construction is reported as the position, together with the entry
            // and a false flag. The owner's source must be a ContentSource or the cast throws.
            Integer position = id;
            ((ContentSource) owner.source).onFocus(position, item, Boolean.FALSE);
            view.startAnimation(focusInAnimation);
            // A Z of 5 draws the focused card above its siblings while it animates; losing focus
            // resets Z to 0.
            view.setZ(5.0f);
        } else {
            holder.binding.label.setTextColor(ColorUtils.getColor(context, 2131099687));
            int textColor = ColorUtils.getColor(context, 2131099687);
            holder.binding.icon.setColorFilter(textColor);
            holder.binding.label.setSelected(false);
            view.startAnimation(focusOutAnimation);
            view.setZ(0.0f);
        }
    }
}
