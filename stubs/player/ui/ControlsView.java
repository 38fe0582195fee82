// Stand-in for the state of media3-ui's PlayerControlView that its own listeners reach (private there): the
// full-screen flag, the player, the settings popup with its two option lists and the descriptions of its rows, and
// the progress refresh. ClickDispatcher kinds 4 to 7 and DeferredAction kind 24 work with it.
package player.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.TimeBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ControlsView extends PlayerControlView {
    public Player player;
    public boolean toggled;
    public View anchorView;
    public RecyclerView.Adapter primaryOptions;
    public RecyclerView.Adapter secondaryOptions;
    public final Rows settingsAdapter = new Rows(2);
    public final RecyclerView settingsList;
    public final PopupWindow settingsWindow;

    public ControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        settingsList = new RecyclerView(context);
        settingsList.setLayoutManager(new LinearLayoutManager(context));
        settingsWindow = new PopupWindow(settingsList, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void setPlayer(Player player) {
        super.setPlayer(player);
        this.player = player;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
        updateIsFullscreen(toggled);
    }

    public void showPanel(RecyclerView.Adapter options, View anchor) {
        settingsList.setAdapter(options);
        settingsWindow.showAsDropDown(anchor);
    }

    // Shows the player's position and duration on the time bar.
    public void update() {
        // Unlike PlayerControlView's own progress update, this stub sets no buffered position or
        // position text and posts no later update.
        View bar = findViewById(androidx.media3.ui.R.id.exo_progress);
        if (player != null && bar instanceof TimeBar) {
            ((TimeBar) bar).setDuration(player.getDuration());
            ((TimeBar) bar).setPosition(player.getCurrentPosition());
        }
    }

    // The settings rows' second lines (playback speed, audio track).
    public static final class Rows {
        public final String[] descriptions;

        public Rows(int count) {
            descriptions = new String[count];
        }
    }
}
