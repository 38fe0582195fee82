/*
 * Lets the user pick, add or edit the playlist the app loads its content from. onCreate fills the
 * header and the Reload row, then calls loadPlaylists, whose adapter reports clicks through
 * ItemClickCallback. connectPlaylist chooses the loader and the M3U flag. The overriding
 * onPlaylistLoaded receives the outcome and either opens MainActivity or shows the no-connection
 * dialog. The chosen index is stored in PlaylistHelper, and instanceCount tracks how many
 * instances are alive.
 */
package com.telvodor.player.pages.playlist;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.AppInfoModel;
import com.telvodor.player.pages.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.UrlListAdapter;
import app.databinding.LiveGridTwoTextBinding;
import app.filter.BaseActivity;
import app.movie.ui.ItemClickCallback;
import app.movie.ui.TaggedDelegate;
import app.player.ClickDispatcher;
import app.playlist.AddPlaylistCallback;
import app.ui.dialog.AddPlaylistDialog;
import app.ui.dialog.NoConnectionDialogFragment;
import app.playlist.PlaylistHelper;
import util.AppUtils;

/**
 * The playlist manager: the device's playlists from the app info and a row to add one. A click
 * connects a playlist (loads its content, then opens the main screen) or opens its menu
 * (ItemClickCallback kinds 2 and 6); Reload restarts the app.
 */
public class PlaylistActivity extends BaseActivity {
    /**
     * Static, so it counts live instances across the process: it goes up in onCreate and down in
     * onDestroy.
     */
    public static int instanceCount;
    public LiveGridTwoTextBinding binding;
    public List<AppInfoModel.UrlModel> playlists = new ArrayList<>();
    public AppInfoModel.UrlModel selectedPlaylist;
    public AddPlaylistDialog dialog;
    public boolean fromHome;
    public int currentIndex;
    public int focusedPosition;
    /**
     * Holds -1 until a playlist is connected.
     */
    public int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceCount++;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_playlist, null, false);
        setContentView(binding.getRoot());
        AppUtils.configureWindow(this);
        appPreferences = AppPreferences.getInstance();
        // The current playlist is highlighted only when the screen is opened from home.
        fromHome = getIntent().getBooleanExtra("is_home", false);
        currentIndex = PlaylistHelper.getSelectedIndex();
        binding.firstText.setText(MyApp.labels.getChange_playlist());
        binding.secondText.setText(MyApp.labels.getMac_address() + ": " + appPreferences.getMacAddress());
        TextView reloadButton = binding.getRoot().findViewById(R.id.id_025c);
        reloadButton.setText(MyApp.labels.getReload());
        reloadButton.setOnClickListener(new ClickDispatcher(2, this));
        loadPlaylists();
    }

    /** Shows the playlists of the app info kept in the preferences, then the add row. */
    public final void loadPlaylists() {
        AppInfoModel appInfo = appPreferences.getAppInfo();
        // A missing app info, or one with no result, gives an empty list.
        playlists = appInfo != null && appInfo.getResult() != null ? appInfo.getResult() : new ArrayList<>();
        UrlListAdapter adapter = new UrlListAdapter();
        // The adapter shares this list, so indexOf in connectPlaylist finds the clicked item.
        adapter.items = playlists;
        // -1 highlights no row.
        adapter.selectedIndex = fromHome ? currentIndex : -1;
        adapter.clickHandler = new ItemClickCallback(2, this);
        binding.gridView.setAdapter(adapter);
        binding.gridView.requestFocus();
    }

    /** Opens AddPlaylistDialog for the playlist at index, or for a new one with -1. */
    public final void openPlaylistEditor(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag("fragment_add");
        // A dialog left under this tag is removed first, so only one editor is open at a time.
        if (existing != null) {
            fragmentManager.beginTransaction().remove(existing).commit();
        }
        dialog = new AddPlaylistDialog();
        dialog.selectedIndex = index;
        dialog.dismissListener = new AddPlaylistCallback(2, this);
        dialog.show(fragmentManager, "fragment_add");
    }

    /** Loads the playlist's content the way its URL asks for; onPlaylistLoaded follows. */
    public final void connectPlaylist(AppInfoModel.UrlModel urlModel) {
        // indexOf matches by equals; an item not in the list stores -1.
        selectedPosition = playlists.indexOf(urlModel);
        PlaylistHelper.setSelectedIndex(selectedPosition);
        // Order matters here. Any URL containing "username" loads as Xtream before isFast is
        // asked, so a fast URL that contains that word goes the Xtream way. Only URLs that match
        // neither test load as M3U.
        if (urlModel.getUrl().contains("username")) {
            // The M3U flag is set before loading; the players later read it through isM3u to
            // choose between the stored URL and a built one.
            appPreferences.setM3uPlaylist(false);
            loadXtreamPlaylist(urlModel.getUrl());
        } else if (PlaylistHelper.isFast(urlModel.getUrl())) {
            appPreferences.setM3uPlaylist(false);
            loadFastPlaylist(urlModel.getUrl());
        } else {
            appPreferences.setM3uPlaylist(true);
            loadM3uPlaylist(urlModel.getUrl());
        }
    }

    @Override
    public void onPlaylistLoaded(boolean success) {
        if (!success) {
            showNoConnection(MyApp.labels.getPlaylist_is_not_working());
            return;
        }
        // The time is stored in seconds: 5999 ms gives 5.
        appPreferences.sharedPreferences.edit().putLong("last_playlist_date", System.currentTimeMillis() / 1000).apply();
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses a MainActivity already in the task and drops the activities above it;
        // this activity finishes either way.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void showNoConnection(String message) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Repeated failures show only a single dialog.
        if (fragmentManager.findFragmentByTag("no_connection") != null) {
            return;
        }
        NoConnectionDialogFragment noConnection = new NoConnectionDialogFragment();
        noConnection.message = message;
        noConnection.listener = new TaggedDelegate(1, this);
        noConnection.show(fragmentManager, "no_connection");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instanceCount--;
        // The binding is dropped so the destroyed activity's views are not held.
        binding = null;
    }
}
