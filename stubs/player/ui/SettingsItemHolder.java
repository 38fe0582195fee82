// Stand-in for a row of the settings list of media3-ui's PlayerControlView (SettingViewHolder, private there): a click on it (ClickDispatcher kind 6) opens that row's options.
package player.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingsItemHolder extends RecyclerView.ViewHolder {
    public final ControlsView controls;

    public SettingsItemHolder(View itemView, ControlsView controls) {
        super(itemView);
        this.controls = controls;
    }
}
