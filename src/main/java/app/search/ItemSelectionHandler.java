/*
 * Handles item callbacks for the three result rows of a SearchFragment: kind 0 for channels, 1 for
 * movies and any other kind for series. When the Boolean flag is true the item is opened: a
 * channel is located in its category and the live TV screen requested, a movie is opened or gated
 * behind a PIN dialog, and a series gets a details screen. When the flag is false, the item's
 * position and row are stored in the fragment's rowPositions and focusedRow, with scrolling for
 * the first two rows.
 */
package app.search;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.DialogListener;
import app.series.SeriesDetailsFragment;
import app.ui.dialog.PinEntryDialogFragment;
import util.AppUtils;


import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.SeriesModel;
import com.telvodor.player.pages.MainActivity;

import callback.ItemClickCallback;

import app.database.AppDatabase;


import io.realm.RealmResults;

import java.util.ArrayList;

import app.filter.CategoryFilter;
import app.filter.FragmentHost;


public final class ItemSelectionHandler implements ItemClickCallback {

    public final SearchFragment owner;
    public final int kind;

    @Override
    public final void accept(Object view, Object pos, Boolean hasFocus) {

        switch(kind){
            case 0 ->{
                EPGChannel channel = (EPGChannel)view;
                Integer position = (Integer)pos;
                SearchFragment fragment = owner;
                // The channel's category index and its index inside that category are computed and
                // saved through settingsManager before the live screen is requested.
                if(hasFocus) {
                    AppDatabase.getInstance().setChannelHistory(channel.getName(), true, () -> {});
                    // Called with the hidden live ids before the category list is searched below.
                    CategoryFilter.loadLiveCategories(fragment.settingsManager.getLiveHiddenIds());
                    int index = 0;
                    int liveStreamsIndex = 0;
                    ArrayList categories = MyApp.liveCategories;
                    // By name, the first case-insensitive match wins and the loop stops; by id the
                    // loop has no break, so the last match wins. With no match the index stays 0,
                    // the first category.
                    if (fragment.useCategoryNames) {
                        String s = channel.getCategory_name();
                        for (int i = 0; i < categories.size(); ++i) {
                            CategoryModel category = (CategoryModel) categories.get(i);
                            if (category.getName().equalsIgnoreCase(s)) {
                                index = i;
                                break;
                            }
                        }
                    } else {
                        String s = channel.getCategory_id();
                        for (int i = 0; i < categories.size(); ++i) {
                            CategoryModel item = (CategoryModel) categories.get(i);
                            if (item.getId().equalsIgnoreCase(s)) {
                                index = i;
                            }
                        }
                    }
                    AppDatabase instance = AppDatabase.getInstance();
                    // An empty category list makes this get(0) throw IndexOutOfBoundsException.
                    CategoryModel model = (CategoryModel) categories.get(index);
                    boolean useNames = fragment.useCategoryNames;
                    SharedPreferences prefs = fragment.settingsManager.sharedPreferences;
                    // Channel order comes from the live_order preference, 0 when it is unset or
                    // the preferences are null.
                    int liveOrder = prefs != null ? prefs.getInt("live_order", 0) : 0;
                    RealmResults results = instance.getChannels(model, "", useNames, liveOrder, false);
                    // The saved channel index is the first case-insensitive name match within the
                    // category, 0 if none; for example, if the category holds A, B, C and the
                    // channel is named b, index 1 is saved.
                    for (int i2 = 0; i2 < results.size(); ++i2) {
                        EPGChannel item = (EPGChannel) results.get(i2);
                        if (channel.getName().equalsIgnoreCase(item.getName())) {
                            liveStreamsIndex = i2;
                            break;
                        }
                    }
                    fragment.settingsManager.setLiveCategoryPosition(index);
                    fragment.settingsManager.setLiveChannelPosition(liveStreamsIndex);
                    // getNum must hold a decimal integer; otherwise parseInt throws
                    // NumberFormatException and the live screen is never requested.
                    fragment.settingsManager.setLastChannelNumber(Integer.parseInt(channel.getNum()));
                    FragmentHost host = fragment.hostListener;
                    // With no host attached the screen switch is skipped, but the positions above
                    // have already been saved.
                    if (host != null) {
                        ((MainActivity) host).showFragment("live_tv", "", true);
                    }
                    fragment.binding.liveList.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                    fragment.binding.seriesList.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                    fragment.binding.movieList.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                    return;
                }
                // Flag false: the row and position are recorded and the view scrolls to the top,
                // keeping its horizontal offset.
                fragment.rowPositions[0] = position;
                fragment.focusedRow = 0;
                fragment.binding.scrollView.smoothScrollTo(fragment.binding.scrollView.getScrollX(), 0);
            }
            case 1 -> {
                MovieModel movie = (MovieModel)view;
                Integer position = (Integer)pos;
                SearchFragment fragment = owner;
                if (hasFocus) {
                    String categoryName = movie.getCategory_name();
                    String categoryId = movie.getCategory_id();
                    boolean isLocked = false;
                    // With names, locking is a substring test on the lower-cased category name.
                    // With ids, a category is locked when its id is in CategoryFilter.pendingIds.
                    if (fragment.useCategoryNames) {
                        categoryName = categoryName.toLowerCase();
                        if (categoryName.contains("xxx") || categoryName.contains("porn") || categoryName.contains("adult")) {
                            isLocked = true;
                        }
                    } else {
                        isLocked = CategoryFilter.pendingIds.contains(categoryId);
                    }
                    if (isLocked) {
                        FragmentManager fm = fragment.getChildFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        Fragment prev = fm.findFragmentByTag("fragment_lock");
                        // An existing lock dialog is removed and no new one is shown on this call;
                        // only a call with no such fragment opens a new dialog.
                        if (prev != null) {
                            ft.remove(prev).commit();
                        } else {
                            PinEntryDialogFragment pinDialog = PinEntryDialogFragment.newInstance(fragment.settingsManager.getParentalPin());
                            // The dialog is created with the stored parental PIN, and its listener
                            // receives the fragment and the movie so it can act on the result.
                            pinDialog.listener = new DialogListener(fragment, 8, movie);
                            pinDialog.show(fm, "fragment_lock");
                        }
                    } else {
                        fragment.openMovie(movie);
                    }
                } else {
                    // Scrolls up from the current offset by a dimension resource, rather than to a
                    // fixed position.
                    fragment.rowPositions[1] = position;
                    fragment.focusedRow = 1;
                    fragment.binding.scrollView.smoothScrollTo(fragment.binding.scrollView.getScrollX(), fragment.binding.scrollView.getScrollY() - fragment.getResources().getDimensionPixelSize(2131165195));
                }
            }
            default -> {
                SeriesModel series = (SeriesModel)view;
                Integer position = (Integer)pos;
                SearchFragment fragment = owner;
                if (hasFocus) {
                    // The category passed is the series' category name, or with ids, the name
                    // AppUtils resolves from the category id.
                    SeriesDetailsFragment detailsFragment = SeriesDetailsFragment.newInstance(series.getName(), series.getSeries_id(), fragment.useCategoryNames ? series.getCategory_name() : AppUtils.getCategoryNameAlt(series.getCategory_id()));
                    FragmentManager fm = fragment.getParentFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(2131427716, detailsFragment, null);
                    // Being on the back stack lets back navigation pop the details screen and show
                    // the search screen again.
                    ft.addToBackStack(null);
                    ft.commit();
                    fragment.binding.liveList.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                    fragment.binding.seriesList.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                    fragment.binding.movieList.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                    return;
                }
                // Unlike the other two rows, the series row stores its position without scrolling.
                fragment.rowPositions[2] = position;
                fragment.focusedRow = 2;
            }
        }
    }

    public ItemSelectionHandler(SearchFragment item, int kind) {
        this.kind = kind;
        this.owner = item;
    }
}
