/*
 * Restyles views when their focus changes, with kind selecting the target: the search box with its
 * icon, one of four view holder types whose item background switches between a focused and an
 * unfocused resource, a list presenter that reapplies its state, or a toggle that records focus.
 */
package app.search;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CheckItemViewHolder;
import app.adapter.CheckableViewHolder;
import app.adapter.SettingsViewHolder;
import app.adapter.SimpleItemViewHolder;

import textinput.ListPresenter;
import textinput.ToggleState;

import app.color.ColorUtils;

public final class FocusHighlightListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch(kind) {
            case 0 -> {
                // The box background and the icon tint change together; SRC_IN makes the tint
                // replace the icon's own colours.
                SearchFragment fragment = (SearchFragment) target;
                if (hasFocus) {
                    fragment.binding.searchBox.setBackgroundResource(2131231251);
                    fragment.binding.searchIcon.setColorFilter(ColorUtils.getColor(fragment.getContext(), 2131100575), PorterDuff.Mode.SRC_IN);
                } else {
                    fragment.binding.searchBox.setBackgroundResource(2131231250);
                    fragment.binding.searchIcon.setColorFilter(ColorUtils.getColor(fragment.getContext(), 2131100571), PorterDuff.Mode.SRC_IN);
                }
            }
            case 1 -> {
                // The passed view is replaced by the holder's itemView, so the item's root view is
                // restyled whichever view the listener is attached to.
                view = ((CheckableViewHolder) target).itemView;
                if(hasFocus){
                view.setBackgroundResource(2131231000);
                }else{
                    view.setBackgroundResource(2131100565);
                }
            }
            case 2 -> {
                RecyclerView.ViewHolder holder = (SimpleItemViewHolder) target;
                if(hasFocus){
                   holder.itemView.setBackgroundResource(2131231000);
                }else{
                    holder.itemView.setBackgroundResource(2131100565);
                }
            }
            case 3 -> {
               RecyclerView.ViewHolder holder = (CheckItemViewHolder) target;
                if(hasFocus){
                    holder.itemView.setBackgroundResource(2131231000);
                }else{
                    holder.itemView.setBackgroundResource(2131100565);
                }
            }
            case 4 -> {
                // Settings rows use a different focused background from the other holders but the
                // same unfocused one.
                RecyclerView.ViewHolder holder = (SettingsViewHolder) target;
                if(hasFocus){
                    holder.itemView.setBackgroundResource(2131231249);
                }else{
                    holder.itemView.setBackgroundResource(2131100565);
                }
            }
            case 5 -> {
                ListPresenter presenter = (ListPresenter) target;
                // hasFocus is ignored here; the presenter simply reapplies whatever its current
                // state reports.
                presenter.applyState(presenter.currentState());
            }
            default -> {
               ToggleState object = (ToggleState)target;
                // Focus is stored and refresh runs first; only on focus loss is the toggle then
                // closed and its pressed flag cleared.
                object.focused = hasFocus;
                object.refresh();
                if(!hasFocus) {
                    object.setOpen(false);
                    object.pressed = false;
                }
            }
        }

    }

    public FocusHighlightListener(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }
}
