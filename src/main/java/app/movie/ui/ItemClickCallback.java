/*
 * Routes list-item events to the screen that owns the list: kind decides how the owner and the
 * item/position pair are cast, covering cast members, movie categories, playlists, series
 * categories, episodes, settings rows, portal menu entries and, for any other kind, live TV
 * categories. In most branches the Boolean flag separates a confirming click (true), which acts,
 * from a focus change (false), which only records a position. Branches write straight into the
 * owner's fields and view models. Dialogs go through the owner's fragment manager under fixed
 * tags, so a repeated event removes an open dialog instead of stacking a second one.
 */
package app.movie.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.playlist.AddPlaylistCallback;
import app.adapter.RealmPosterAdapter;
import app.callback.ItemEventListener;
import app.common.FragmentTransactionUtils;
import com.telvodor.player.db.AppPreferences;
import app.core.DeviceUtils;
import app.database.AppDatabase;
import app.filter.CategoryFilter;
import app.filter.NamedValue;
import app.livetv.LiveTvBaseFragment;
import app.lock.LockDialogCallback;
import app.playlist.PlaylistDeleteCallback;
import app.playlist.PlaylistSelectionCallback;
import app.series.ControlsHideTask;
import app.series.SeriesBrowseFragment;
import app.ui.dialog.AddPlaylistDialog;
import app.ui.dialog.ConfirmDialogFragment;
import app.ui.dialog.DeviceListDialogFragment;
import app.ui.dialog.ErrorDialogFragment;
import app.ui.dialog.LanguageDialogFragment;
import app.ui.dialog.PasswordDialogFragment;
import app.ui.dialog.PinEntryDialogFragment;
import app.ui.dialog.PortalMenuDialog;
import app.ui.dialog.SelectionDialogFragment;
import app.ui.dialog.SubtitleSettingsFragment;
import util.AppUtils;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.AppInfoModel;
import com.telvodor.player.models.CastModel;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EpisodeModel;
import com.telvodor.player.pages.movie.MovieCreditActivity;
import com.telvodor.player.pages.playlist.PlaylistActivity;
import com.telvodor.player.pages.series.SeriesPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import settings.SettingChangeListener;
import settings.SettingsFragment;

public final class ItemClickCallback implements ItemEventListener {
    /**
     * Receiver of the event; its real type depends on kind and is only checked by the casts in
     * onItemEvent.
     */
    public final Object owner;
    /**
     * Selects the branch in onItemEvent; values 0 to 6 have their own cases and every other value
     * falls to the live TV branch.
     */
    public final int kind;

    public ItemClickCallback(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onItemEvent(Object obj, Object obj2, Boolean bool) {
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                CastModel castModel = (CastModel) obj;
                Integer position = (Integer) obj2;
                MovieInfoFragment movieInfoFragment = (MovieInfoFragment) target;
                movieInfoFragment.getClass();
                // Only a confirming click on a cast member with a positive id opens the credits
                // screen; a focus event or an id of 0 or less does nothing.
                if (bool && castModel.getId() > 0) {
                    Intent intent = new Intent(movieInfoFragment.getContext(), MovieCreditActivity.class);
                    intent.putExtra("person_id", castModel.getId());
                    intent.putExtra("name", movieInfoFragment.movie.getName());
                    // Launched through the fragment's resultLauncher rather than startActivity, so
                    // any result the credits screen sets comes back through that launcher.
                    movieInfoFragment.resultLauncher.launch(intent);
                }
                break;

            case 1:
                CategoryModel categoryModel = (CategoryModel) obj;
                Integer movieCategoryPos = (Integer) obj2;
                MoviesFragment moviesFragment = (MoviesFragment) target;
                moviesFragment.getClass();
                // categoryPos follows every event, focus or click, while selectedCategory changes
                // only on a confirming click on a different category.
                moviesFragment.categoryPos = movieCategoryPos;
                if (bool) {
                    // Clicking the category that is already selected does nothing, so the list is
                    // not reloaded needlessly.
                    if (moviesFragment.selectedCategory != movieCategoryPos.intValue()) {
                        // A category whose id is in CategoryFilter.pendingIds is not opened here;
                        // a PIN dialog is shown and the position is handed to LockDialogCallback
                        // instead.
                        if (!CategoryFilter.pendingIds.contains(categoryModel.getId())) {
                            moviesFragment.selectedCategory = movieCategoryPos;
                            moviesFragment.viewModel.setSelectedCategoryPos(movieCategoryPos);
                            // The movie position is reset to -1 so no movie from the previous
                            // category stays selected. Example: selectedCategory 2, click at 5 on
                            // an unlocked id gives selectedCategory 5, movie position -1 and a
                            // reload.
                            moviesFragment.viewModel.setSelectedMoviePos(-1);
                            // With an empty query the movies are loaded directly; otherwise only
                            // the search field is cleared and loadMovies is not called from here.
                            if (moviesFragment.movieQuery.isEmpty()) {
                                moviesFragment.loadMovies("");
                            } else {
                                moviesFragment.movieSearchField.setText("");
                            }
                            RealmPosterAdapter realmPosterAdapter = moviesFragment.movieAdapter;
                            // selectedPosition is set to -1 before both notifyItemChanged calls, so the second
                            // call gets -1, not the old position.
                            int previousPosition = realmPosterAdapter.selectedPosition;
                            realmPosterAdapter.selectedPosition = -1;
                            realmPosterAdapter.notifyItemChanged(previousPosition);
                            realmPosterAdapter.notifyItemChanged(realmPosterAdapter.selectedPosition);
                        } else {
                            int lockedPosition = movieCategoryPos.intValue();
                            FragmentManager fragmentManager = moviesFragment.getChildFragmentManager();
                            // If findFragmentByTag returns an entry for this tag, it is removed and committed and
                            // no new dialog is built; otherwise a new dialog is shown under the
                            // same tag. Every dialog below follows this pattern with its own tag.
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment existing = fragmentManager.findFragmentByTag("fragment_lock");
                            if (existing != null) {
                                FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                            } else {
                                // The PIN dialog is built with the session's parental PIN, and its
                                // listener keeps the locked position and the owning fragment.
                                PinEntryDialogFragment pinEntryDialogFragment = PinEntryDialogFragment.newInstance(moviesFragment.session.getParentalPin());
                                pinEntryDialogFragment.listener = new LockDialogCallback(lockedPosition, 1, moviesFragment);
                                pinEntryDialogFragment.show(fragmentManager, "fragment_lock");
                            }
                        }
                    }
                } else {
                    // A focus event on a movie category only resets the selected grid to 0 on the
                    // view model.
                    moviesFragment.viewModel.setSelectedGrid(0);
                }
                break;

            case 2:
                AppInfoModel.UrlModel urlModel = (AppInfoModel.UrlModel) obj;
                Integer position3 = (Integer) obj2;
                PlaylistActivity playlistActivity = (PlaylistActivity) target;
                if (bool) {
                    // The position equal to playlists.size() is one past the last playlist entry.
                    // Example: with 3 playlists, position 3 calls openPlaylistEditor(-1) instead
                    // of selecting a playlist.
                    if (position3.intValue() == playlistActivity.playlists.size()) {
                        playlistActivity.openPlaylistEditor(-1);
                    } else {
                        // selectedPlaylist is set before either path so both the direct connect
                        // and the portal menu work from the same value.
                        playlistActivity.selectedPlaylist = urlModel;
                        // A playlist whose id is "0" connects at once; any other id opens the
                        // portal menu, whose PlaylistSelectionCallback keeps the activity, the
                        // position and the playlist for kind 6 to use.
                        if (urlModel.getId().equalsIgnoreCase("0")) {
                            playlistActivity.connectPlaylist(playlistActivity.selectedPlaylist);
                        } else {
                            AppInfoModel.UrlModel portalPlaylist = playlistActivity.selectedPlaylist;
                            int playlistPosition = position3.intValue();
                            FragmentManager fragmentManager = playlistActivity.getSupportFragmentManager();
                            fragmentManager.getClass();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment existing = fragmentManager.findFragmentByTag("fragment_connect");
                            if (existing != null) {
                                FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                            } else {
                                String name = portalPlaylist.getName();
                                PortalMenuDialog portalMenuDialog = new PortalMenuDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("portal_name", name);
                                portalMenuDialog.setArguments(bundle);
                                portalMenuDialog.blurHelper = new PlaylistSelectionCallback(playlistActivity, playlistPosition, portalPlaylist);
                                portalMenuDialog.show(fragmentManager, "fragment_connect");
                            }
                        }
                    }
                } else {
                    // A focus event only records focusedPosition on the activity.
                    playlistActivity.focusedPosition = position3;
                }
                break;

            case 3:
                CategoryModel seriesCategory = (CategoryModel) obj;
                Integer seriesCategoryPos = (Integer) obj2;
                SeriesBrowseFragment seriesBrowseFragment = (SeriesBrowseFragment) target;
                seriesBrowseFragment.getClass();
                // Same flow as movie categories but with no lock check: the position is stored on
                // every event and selection changes only on a click on a different category.
                seriesBrowseFragment.selectedCategoryPos = seriesCategoryPos;
                if (bool) {
                    if (seriesBrowseFragment.selectedCategoryIndex != seriesCategoryPos.intValue()) {
                        seriesBrowseFragment.selectedCategoryIndex = seriesCategoryPos;
                        seriesBrowseFragment.viewModel.setSelectedCategoryPos(seriesCategoryPos);
                        // The series position is reset to -1 so nothing from the previous category
                        // stays selected.
                        seriesBrowseFragment.viewModel.setSelectedSeriesPos(-1);
                        if (seriesBrowseFragment.lastSearch.isEmpty()) {
                            seriesBrowseFragment.loadSeries("");
                        } else {
                            seriesBrowseFragment.seriesSearchField.setText("");
                        }
                        // updateData runs in both search cases with whatever the series list holds
                        // at that moment.
                        seriesBrowseFragment.seriesAdapter.updateData(seriesBrowseFragment.series);
                    }
                } else {
                    seriesBrowseFragment.viewModel.setSelectedGrid(0);
                }
                break;

            case 4:
                EpisodeModel episodeModel = (EpisodeModel) obj;
                Integer episodePos = (Integer) obj2;
                SeriesPlayerActivity seriesPlayerActivity = (SeriesPlayerActivity) target;
                if (bool) {
                    // Clicking the episode that is already playing does nothing.
                    if (seriesPlayerActivity.episodePosition != episodePos.intValue()) {
                        // Current playback stops before the new episode starts; afterwards the
                        // controls and the episode panel are hidden.
                        seriesPlayerActivity.stopPlayback();
                        // The assignment stores the new position in episodePosition and passes
                        // that same value to playEpisode.
                        seriesPlayerActivity.playEpisode(seriesPlayerActivity.episodePosition = episodePos);
                        seriesPlayerActivity.showControls(false);
                        seriesPlayerActivity.binding.episodePanel.setVisibility(View.GONE);
                    }
                } else {
                    // A focus move records focusedEpisode; the pending hideControlsTask is taken
                    // off the handler before scheduleHideControls runs again, so the hide is
                    // rescheduled from this focus change.
                    seriesPlayerActivity.focusedEpisode = episodePos;
                    ControlsHideTask controlsHideTask = seriesPlayerActivity.hideControlsTask;
                    seriesPlayerActivity.handler.removeCallbacks(controlsHideTask);
                    seriesPlayerActivity.scheduleHideControls();
                }
                break;

            case 5:
                NamedValue namedValue = (NamedValue) obj;
                Integer settingPos = (Integer) obj2;
                SettingsFragment settingsFragment = (SettingsFragment) target;
                settingsFragment.getClass();
                // position is updated for every settings event, whether focus or click.
                settingsFragment.position = settingPos;
                if (bool) {
                    // Settings rows are matched by label text against the localized labels in
                    // MyApp.labels, in this order; the first match wins and a label that matches
                    // none does nothing.
                    if (namedValue.label.equals(MyApp.labels.getAdd_playlist())) {
                        FragmentManager fragmentManager = settingsFragment.getChildFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment existing = fragmentManager.findFragmentByTag("fragment_add");
                        if (existing != null) {
                            FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                        } else {
                            // The dialog is stored on settingsFragment.dialog so the fragment
                            // keeps a reference to it; selectedIndex -1 means no existing playlist
                            // is passed in.
                            AddPlaylistCallback addPlaylistCallback = new AddPlaylistCallback(11, settingsFragment);
                            AddPlaylistDialog addPlaylistDialog = new AddPlaylistDialog();
                            addPlaylistDialog.dismissListener = addPlaylistCallback;
                            addPlaylistDialog.selectedIndex = -1;
                            settingsFragment.dialog = addPlaylistDialog;
                            addPlaylistDialog.show(fragmentManager, "fragment_add");
                        }
                    } else if (namedValue.label.equals(MyApp.labels.getParent_control())) {
                        FragmentManager fragmentManager = settingsFragment.getChildFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment existing = fragmentManager.findFragmentByTag("fragment_parent");
                        if (existing != null) {
                            FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                        } else {
                            new PasswordDialogFragment().show(fragmentManager, "fragment_parent");
                        }
                    } else if (namedValue.label.equals(MyApp.labels.getChange_playlist())) {
                        Intent intent2 = new Intent(settingsFragment.getContext(), PlaylistActivity.class);
                        // CLEAR_TOP reuses an existing PlaylistActivity in the task by clearing
                        // the activities above it instead of starting another copy; the is_home
                        // extra is true here.
                        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent2.putExtra("is_home", true);
                        settingsFragment.startActivity(intent2);
                        return;
                    } else if (namedValue.label.equals(MyApp.labels.getChange_language())) {
                        AppPreferences appPreferences = AppPreferences.getInstance();
                        SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
                        // Without SharedPreferences the search starts from an empty saved code,
                        // which matches no entry unless orderNames holds one.
                        String currentLanguage = sharedPreferences != null ? sharedPreferences.getString("language_code", "") : "";
                        List list = CategoryFilter.orderNames;
                        // Position of the saved language; an unknown code is reset to "en"
                        int languageIndex = 0;
                        while (true) {
                            if (languageIndex >= list.size()) {
                                appPreferences.setLanguageCode("en");
                                languageIndex = 0;
                                while (true) {
                                    if (languageIndex >= list.size()) {
                                        languageIndex = 0;
                                        break;
                                    }
                                    // Example: orderNames [en, fr, de] with saved "de" gives index
                                    // 2; saved "xx" stores "en" and gives index 0; if "en" is
                                    // missing too, the index ends at 0.
                                    if ("en".equalsIgnoreCase((String) list.get(languageIndex))) {
                                        break;
                                    }
                                    languageIndex++;
                                }
                                break;
                            }
                            if (currentLanguage.equalsIgnoreCase((String) list.get(languageIndex))) {
                                break;
                            }
                            languageIndex++;
                        }
                        FragmentManager fragmentManager = settingsFragment.getChildFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment existing = fragmentManager.findFragmentByTag("fragment_language");
                        if (existing != null) {
                            FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                        } else {
                            // The index found in orderNames is used as the selection in typeNames,
                            // so the two lists must line up position by position.
                            List list2 = CategoryFilter.typeNames;
                            // Each settings dialog gets a SettingChangeListener with its own kind
                            // number: 1 for language, 2 live sort, 0 stream format, 3 external
                            // player, 5 auto update, 4 time format, 6 device type.
                            SettingChangeListener settingChangeListener = new SettingChangeListener(settingsFragment, 1);
                            LanguageDialogFragment languageDialogFragment = new LanguageDialogFragment();
                            languageDialogFragment.languages = list2;
                            languageDialogFragment.selectedIndex = languageIndex;
                            languageDialogFragment.callback = settingChangeListener;
                            languageDialogFragment.show(fragmentManager, "fragment_language");
                        }
                    } else if (namedValue.label.equals(MyApp.labels.getHide_live_category())) {
                        // The argument follows the matched label: 0 for live, 1 for VOD and 2 for
                        // series categories; the clear-history rows below use the same numbering.
                        settingsFragment.showHideCategoryDialog(0);
                        return;
                    } else if (namedValue.label.equals(MyApp.labels.getHide_vod_category())) {
                        settingsFragment.showHideCategoryDialog(1);
                        return;
                    } else if (namedValue.label.equals(MyApp.labels.getHide_series_category())) {
                        settingsFragment.showHideCategoryDialog(2);
                        return;
                    } else if (namedValue.label.equals(MyApp.labels.getClear_history_channels())) {
                        // Channel history comes from AppDatabase, while movie and series history
                        // come from the resume lists in prefs; an empty list shows a toast instead
                        // of the confirm dialog.
                        if (!AppDatabase.getInstance().getChannelHistory().isEmpty()) {
                            settingsFragment.showClearHistoryDialog(0);
                            return;
                        } else {
                            Toast.makeText(settingsFragment.getContext(), MyApp.labels.getNo_recently_channels(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (namedValue.label.equals(MyApp.labels.getClear_history_movies())) {
                        if (!settingsFragment.prefs.getResumeMovies().isEmpty()) {
                            settingsFragment.showClearHistoryDialog(1);
                            return;
                        } else {
                            Toast.makeText(settingsFragment.getContext(), MyApp.labels.getNo_recently_movies(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (namedValue.label.equals(MyApp.labels.getClear_history_series())) {
                        if (!settingsFragment.prefs.getResumeSeries().isEmpty()) {
                            settingsFragment.showClearHistoryDialog(2);
                            return;
                        } else {
                            Toast.makeText(settingsFragment.getContext(), MyApp.labels.getNo_recently_series(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (namedValue.label.equals(MyApp.labels.getLive_sort())) {
                        SharedPreferences sharedPreferences2 = settingsFragment.prefs.sharedPreferences;
                        // The stored live_order is used as an index into default, A-Z, Z-A, so
                        // this list order fixes which number means which sort; without preferences
                        // it is 0.
                        int liveOrder = sharedPreferences2 != null ? sharedPreferences2.getInt("live_order", 0) : 0;
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(MyApp.labels.getString_default());
                        arrayList.add(MyApp.labels.getSort_a_z());
                        arrayList.add(MyApp.labels.getSort_z_a());
                        FragmentManager fragmentManager = settingsFragment.getChildFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment existing = fragmentManager.findFragmentByTag("fragment_live_sort");
                        if (existing != null) {
                            FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                        } else {
                            DeviceListDialogFragment.newInstance(arrayList, liveOrder, MyApp.labels.getLive_sort(), new SettingChangeListener(settingsFragment, 2)).show(fragmentManager, "fragment_live_sort");
                        }
                        return;
                    } else if (namedValue.label.equals(MyApp.labels.getLive_stream_format())) {
                        SharedPreferences sharedPreferences3 = settingsFragment.prefs.sharedPreferences;
                        String string = sharedPreferences3 != null ? sharedPreferences3.getString("live_stream_format", "ts") : "ts";
                        // Any stored format other than "ts", case ignored, selects index 1.
                        // Example: "m3u8" gives 1 (HLS), "TS" gives 0 (MPEG).
                        int formatIndex = !string.equalsIgnoreCase("ts") ? 1 : 0;
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.add("MPEG(ts)");
                        arrayList2.add("HLS(m3u8)");
                        FragmentManager fragmentManager = settingsFragment.getChildFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment existing = fragmentManager.findFragmentByTag("fragment_live_format");
                        if (existing != null) {
                            FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                        } else {
                            DeviceListDialogFragment.newInstance(arrayList2, formatIndex, MyApp.labels.getLive_stream_format(), new SettingChangeListener(settingsFragment, 0)).show(fragmentManager, "fragment_live_format");
                        }
                        return;
                    } else if (namedValue.label.equals(MyApp.labels.getExternal_player())) {
                        SharedPreferences sharedPreferences4 = settingsFragment.prefs.sharedPreferences;
                        int playerIndex = sharedPreferences4 != null ? sharedPreferences4.getInt("external_player", 0) : 0;
                        ArrayList playerNames = new ArrayList();
                        playerNames.add(MyApp.labels.getString_default());
                        playerNames.add(MyApp.labels.getVlc_player());
                        playerNames.add(MyApp.labels.getMx_player());
                        FragmentManager fragmentManager = settingsFragment.getChildFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment existing = fragmentManager.findFragmentByTag("fragment_external_player");
                        if (existing != null) {
                            FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                        } else {
                            String external_player = MyApp.labels.getExternal_player();
                            SettingChangeListener playerListener = new SettingChangeListener(settingsFragment, 3);
                            SelectionDialogFragment selectionDialogFragment = new SelectionDialogFragment();
                            selectionDialogFragment.items = playerNames;
                            selectionDialogFragment.selectedIndex = playerIndex;
                            selectionDialogFragment.listener = playerListener;
                            selectionDialogFragment.title = external_player;
                            selectionDialogFragment.show(fragmentManager, "fragment_external_player");
                        }
                        return;
                    } else if (namedValue.label.equals(MyApp.labels.getAutomatic())) {
                        // getAutoUpdateMode is used directly as the index into the three update
                        // choices listed below.
                        int autoUpdateMode = settingsFragment.prefs.getAutoUpdateMode();
                        ArrayList updateModes = new ArrayList();
                        updateModes.add(MyApp.labels.getAuto_update_everytime());
                        updateModes.add(MyApp.labels.getAuto_update_everyday());
                        updateModes.add(MyApp.labels.getAuto_update_2day());
                        FragmentManager fragmentManager = settingsFragment.getChildFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment existing = fragmentManager.findFragmentByTag("fragment_automation");
                        if (existing != null) {
                            FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                        } else {
                            String automatic = MyApp.labels.getAutomatic();
                            SettingChangeListener updateListener = new SettingChangeListener(settingsFragment, 5);
                            SelectionDialogFragment updateDialog = new SelectionDialogFragment();
                            updateDialog.items = updateModes;
                            updateDialog.selectedIndex = autoUpdateMode;
                            updateDialog.listener = updateListener;
                            updateDialog.title = automatic;
                            updateDialog.show(fragmentManager, "fragment_automation");
                        }
                        return;
                    } else if (namedValue.label.equals(MyApp.labels.getTime_format())) {
                        // getTimeFormat is used directly as the index: 0 for the 12-hour entry, 1
                        // for the 24-hour entry.
                        int timeFormat = settingsFragment.prefs.getTimeFormat();
                        ArrayList timeFormats = new ArrayList();
                        timeFormats.add(MyApp.labels.get_12_hour_format());
                        timeFormats.add(MyApp.labels.get_24_hour_format());
                        FragmentManager fragmentManager = settingsFragment.getChildFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment existing = fragmentManager.findFragmentByTag("fragment_time_format");
                        if (existing != null) {
                            FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                        } else {
                            DeviceListDialogFragment.newInstance(timeFormats, timeFormat, MyApp.labels.getTime_format(), new SettingChangeListener(settingsFragment, 4)).show(fragmentManager, "fragment_time_format");
                        }
                        return;
                    } else if (namedValue.label.equals(MyApp.labels.getSubtitle_settings())) {
                        FragmentManager fragmentManager = settingsFragment.getChildFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment existing = fragmentManager.findFragmentByTag("fragment_subtitle_setting");
                        if (existing != null) {
                            FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                        } else {
                            new SubtitleSettingsFragment().show(fragmentManager, "fragment_subtitle_setting");
                        }
                    } else {
                        if (namedValue.label.equals(MyApp.labels.getSelect_device_type())) {
                            // deviceTypeIndex is 0 on a TV device and 1 otherwise, matching the
                            // list order TV, Mobile; Mobile is only added when AppUtils.isTvOnly()
                            // is false.
                            int deviceTypeIndex = !DeviceUtils.isTv() ? 1 : 0;
                            ArrayList deviceTypes = new ArrayList();
                            deviceTypes.add("TV");
                            if (!AppUtils.isTvOnly()) {
                                deviceTypes.add("Mobile");
                            }
                            FragmentManager fragmentManager = settingsFragment.getChildFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment existing = fragmentManager.findFragmentByTag("fragment_device_type");
                            if (existing != null) {
                                FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                            } else {
                                DeviceListDialogFragment.newInstance(deviceTypes, deviceTypeIndex, MyApp.labels.getSelect_device_type(), new SettingChangeListener(settingsFragment, 6)).show(fragmentManager, "fragment_device_type");
                            }
                        }
                        return;
                    }
                }
                break;

            case 6:
                NamedValue menuItem = (NamedValue) obj;
                Integer menuPos = (Integer) obj2;
                // Portal menu entries: index 0 connects or closes, 1 edits and 2 asks to delete;
                // indexes above 2 do nothing. The playlist and its position come from the callback
                // set in kind 2.
                PortalMenuDialog menuDialog = (PortalMenuDialog) target;
                // With no PlaylistSelectionCallback, the menu choice is ignored. dismiss()
                // still runs for every index.
                PlaylistSelectionCallback selection = menuDialog.blurHelper;
                if (selection != null) {
                    int menuIndex = menuPos.intValue();
                    PlaylistActivity menuHost = (PlaylistActivity) selection.host;
                    int playlistIndex = selection.position;
                    AppInfoModel.UrlModel menuPlaylist = (AppInfoModel.UrlModel) selection.item;
                    if (menuIndex != 0) {
                        if (menuIndex == 1) {
                            // A playlist whose is_protected is "1" cannot be edited; a toast with
                            // the protected label is shown instead.
                            if (menuPlaylist.getIs_protected().equalsIgnoreCase("1")) {
                                Toast.makeText(menuHost, MyApp.labels.getPlaylist_protected(), Toast.LENGTH_SHORT).show();
                            } else {
                                menuHost.openPlaylistEditor(playlistIndex);
                            }
                        } else if (menuIndex == 2) {
                            FragmentManager fragmentManager = menuHost.getSupportFragmentManager();
                            fragmentManager.getClass();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment existing = fragmentManager.findFragmentByTag("fragment_delete");
                            if (existing != null) {
                                FragmentTransactionUtils.removeAndCommit(transaction, existing, false);
                            } else {
                                ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(MyApp.labels.getDelete_playlist() + "?", MyApp.labels.getWant_delete_playlist(), MyApp.labels.getStr_yes(), MyApp.labels.getNo());
                                // PlaylistDeleteCallback receives the confirm dialog itself as
                                // well as the activity, playlist and position.
                                confirmDialogFragment.listener = new PlaylistDeleteCallback(menuHost, confirmDialogFragment, menuPlaylist, playlistIndex);
                                confirmDialogFragment.show(fragmentManager, "fragment_delete");
                            }
                        }
                    } else if (!menuHost.fromHome || menuHost.currentIndex != playlistIndex) {
                        menuHost.currentIndex = playlistIndex;
                        menuHost.connectPlaylist(menuPlaylist);
                    } else {
                        menuHost.finish();
                    }
                }
                menuDialog.dismiss();
                break;

            default:
                CategoryModel liveCategory = (CategoryModel) obj;
                Integer liveCategoryPos = (Integer) obj2;
                LiveTvBaseFragment liveTvBaseFragment = (LiveTvBaseFragment) target;
                liveTvBaseFragment.getClass();
                // focusedCategoryRow takes the position for both flag values.
                liveTvBaseFragment.focusedCategoryRow = liveCategoryPos;
                if (bool) {
                    if (liveTvBaseFragment.categoryPos != liveCategoryPos.intValue()) {
                        // A category opens directly only when its id is neither in
                        // CategoryFilter.allowedIds nor "lock_id"; ids in allowedIds always go to
                        // the lock dialog.
                        if (!CategoryFilter.allowedIds.contains(liveCategory.getId()) && !liveCategory.getId().equalsIgnoreCase("lock_id")) {
                            liveTvBaseFragment.categoryPos = liveCategoryPos;
                            // groupName is read from categories at the clicked position, so the
                            // position must be a valid index into that list.
                            liveTvBaseFragment.groupName = ((CategoryModel) liveTvBaseFragment.categories.get(liveCategoryPos.intValue())).getName();
                            // loadChannels refills channels before the adapter receives the list
                            // together with selectedChannelPos.
                            liveTvBaseFragment.loadChannels();
                            liveTvBaseFragment.channelAdapter.setChannels(liveTvBaseFragment.selectedChannelPos, liveTvBaseFragment.channels);
                            // When the new category has no channels, channelPos resets to 0 and
                            // the grid moves there: TV uses setSelectedPosition, other devices use
                            // scrollToPosition.
                            if (liveTvBaseFragment.channels.isEmpty()) {
                                liveTvBaseFragment.channelPos = 0;
                                if (DeviceUtils.isTv()) {
                                    liveTvBaseFragment.channelGrid.setSelectedPosition(liveTvBaseFragment.channelPos);
                                } else {
                                    liveTvBaseFragment.channelGrid.scrollToPosition(liveTvBaseFragment.channelPos);
                                }
                            }
                        } else if (liveCategory.getId().equalsIgnoreCase("lock_id")) {
                            // The lock_id category needs at least one locked id to show the lock
                            // dialog; with none it is still marked as selected and a toast with
                            // the no-locked-channels label appears.
                            if (!liveTvBaseFragment.prefs.getLockedIds().isEmpty()) {
                                liveTvBaseFragment.showLockDialog(liveCategoryPos);
                            } else {
                                liveTvBaseFragment.categoryPos = liveCategoryPos;
                                Toast.makeText(liveTvBaseFragment.getContext(), MyApp.labels.getStr_no_lock_channels(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            liveTvBaseFragment.showLockDialog(liveCategoryPos);
                        }
                    }
                } else {
                    // A false flag only stores the position in selectedRows[0].
                    liveTvBaseFragment.selectedRows[0] = liveCategoryPos;
                }
                break;
        }
    }
}
