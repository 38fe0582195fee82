/*
 * Toggles the check flag of the clicked row in the shared boolean array, sets that row's label to
 * the new state, and then reports the row's position and new state to the listener if one is set.
 * The holder's position must already have been stored by a bind, and clicks whose stored position
 * is negative or beyond the array end do nothing.
 */
package app.adapter;

import android.view.View;

import listener.CheckedChangeListener;

public final class CheckableClickListener implements View.OnClickListener {

    public final CheckableViewHolder holder;
    public final boolean[] checked;
    public final CheckedChangeListener listener;

    public CheckableClickListener(CheckableViewHolder holder, boolean[] checked, CheckedChangeListener listener) {
        this.holder = holder;
        this.checked = checked;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        CheckableViewHolder holder = this.holder;
        int position = holder.position;
        if (position < 0) return;

        boolean[] checkedArray = this.checked;
        if (position >= checkedArray.length) return;

        // holder.checked is the same array this listener was given by CheckableViewHolder, so the
        // next line reads back the value just flipped.
        checkedArray[position] = !checkedArray[position];
        boolean newChecked = holder.checked[position];
        holder.binding.checkedLabel.setChecked(newChecked);

        CheckedChangeListener listener = this.listener;
        if (listener != null) {
            // The position and state are read again from the holder and the shared array, so the
            // listener sees what the row now shows.
            int currentPosition = holder.position;
            boolean[] array = this.checked;
            boolean checkedState = array[currentPosition];
            listener.onCheckedChanged(currentPosition, checkedState);
        }

    }
}
