/*
 * Handles the OK and Cancel buttons of LanguageDialogFragment. OK stores the language picked by
 * selectedIndex, clears the device cache and rebuilds the settings list. When the settings screen
 * has a host, it also renames the leading live, VOD and series categories and reloads the
 * hidden-category filters. It then posts a deferred action on the settings list and dismisses.
 * Cancel only dismisses.
 */
package app.ui.dialog;

import android.view.View;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.pages.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.player.DeferredAction;
import settings.SettingChangeListener;
import settings.SettingsFragment;
import app.filter.CategoryFilter;
import app.filter.FragmentHost;
import app.core.DeviceUtils;

public final class LanguageClickListener implements View.OnClickListener {

    public final int mode;
    public final LanguageDialogFragment host;

    public LanguageClickListener(LanguageDialogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        LanguageDialogFragment fragment = host;
        switch (mode) {
            // fragment.callback must be non-null here; it is read before dismiss, which clears it.
            case 0: SettingChangeListener settingChangeListener = fragment.callback;
                int index = fragment.selectedIndex;
                SettingsFragment settingsFragment = settingChangeListener.fragment;
                // selectedIndex must be a valid index into CategoryFilter.orderNames, which
                // supplies the stored value for the chosen row.
                settingsFragment.prefs.setLanguageCode(CategoryFilter.orderNames.get(index));
                DeviceUtils.clearCache();
                // The rebuilt list is set on both the fragment and its adapter so they share one
                // list, then the whole adapter is redrawn.
                ArrayList items = settingsFragment.buildSettingsItems();
                settingsFragment.items = items;
                settingsFragment.adapter.items = items;
                settingsFragment.adapter.notifyDataSetChanged();
                FragmentHost fragmentHost = settingsFragment.listener;
                if (fragmentHost != null) {
                    // The host must be a MainActivity, or this cast fails.
                    MainActivity mainActivity = (MainActivity) fragmentHost;
                    List categories = mainActivity.appConfig.getLiveCategories();
                    // Only the first four live entries are checked by id, so the live list needs
                    // at least four entries; an id that matches no case keeps its name. continue
                    // and break both just end the switch here, since nothing follows it in the
                    // loop.
                    for (int i = 0; i < 4; i++) {
                        String id = ((CategoryModel) categories.get(i)).getId();
                        switch (id) {
                            case "resume_id":
                                ((CategoryModel) categories.get(i)).setName(MyApp.labels.getRecently_viewed());
                                continue;
                            case "all_id":
                                ((CategoryModel) categories.get(i)).setName(MyApp.labels.getAll());
                                continue;
                            case "fav_id":
                                ((CategoryModel) categories.get(i)).setName(MyApp.labels.getFavorite());
                                continue;
                            case "lock_id":
                                ((CategoryModel) categories.get(i)).setName(MyApp.labels.getLock());
                                break;
                        }
                    }
                    // The renamed list is stored back, and the live hidden-id filter is reloaded
                    // from the config.
                    mainActivity.appConfig.setLiveCategories(categories);
                    CategoryFilter.loadLiveCategories(mainActivity.appConfig.getLiveHiddenIds());
                    List categories2 = mainActivity.appConfig.getVodCategories();
                    // VOD and series check only their first three entries. For resume_id, VOD uses
                    // the resume-to-watch label, while series uses the recently-viewed label as
                    // live does.
                    for (int i2 = 0; i2 < 3; i2++) {
                        String id2 = ((CategoryModel) categories2.get(i2)).getId();
                        switch (id2) {
                            case "resume_id":
                                ((CategoryModel) categories2.get(i2)).setName(MyApp.labels.getResume_to_watch());
                                continue;
                            case "all_id":
                                ((CategoryModel) categories2.get(i2)).setName(MyApp.labels.getAll());
                                continue;
                            case "fav_id":
                                ((CategoryModel) categories2.get(i2)).setName(MyApp.labels.getFavorite());
                                break;
                        }
                    }
                    mainActivity.appConfig.setVodCategories(categories2);
                    CategoryFilter.loadVodCategories(mainActivity.appConfig.getVodHiddenIds());
                    List categories3 = mainActivity.appConfig.getSeriesCategories();
                    for (int i3 = 0; i3 < 3; i3++) {
                        String id3 = ((CategoryModel) categories3.get(i3)).getId();
                        switch (id3) {
                            case "resume_id":
                                ((CategoryModel) categories3.get(i3)).setName(MyApp.labels.getRecently_viewed());
                                continue;
                            case "all_id":
                                ((CategoryModel) categories3.get(i3)).setName(MyApp.labels.getAll());
                                continue;
                            case "fav_id":
                                ((CategoryModel) categories3.get(i3)).setName(MyApp.labels.getFavorite());
                                break;
                        }
                    }
                    mainActivity.appConfig.setSeriesCategories(categories3);
                    CategoryFilter.loadSeriesCategories(mainActivity.appConfig.getSeriesHiddenIds());
                }
                // Posted rather than run directly, so DeferredAction in mode 10 runs on a later
                // pass of the UI thread, after this handler returns.
                settingsFragment.binding.list.post(new DeferredAction(10, settingsFragment));
                fragment.dismiss();
                break;
            default: host.dismiss();
        }
    }
}
