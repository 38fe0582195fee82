package app.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.telvodor.player.db.AppPreferences;

/**
 * Base of the app's activities: holds the preferences and the playlist loading that the splash
 * and playlist screens start.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public AppPreferences appPreferences;

    public void loadXtreamPlaylist(String url) {
    }

    public void loadM3uPlaylist(String url) {
    }

    public void loadFastPlaylist(String url) {
    }

    /**
     * Called when a playlist load ends, with whether it worked.
     */
    public void onPlaylistLoaded(boolean success) {
    }
}
