/*
 * Holds an item view and a two-image binding that the creator must assign before use.
 */
package app.adapter;

import android.view.View;

import app.databinding.TwoImageBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SettingsViewHolder extends ViewHolder {
    public TwoImageBinding binding;

    public SettingsViewHolder(View view) {
        super(view);
    }
}
