/*
 * Hosts the app's pages as fragments in R.id.container, each tagged with its page key, and keeps
 * the active key in the static currentPage. Key presses go first to the ready content fragment,
 * and unhandled back or menu keys return to home or toggle the exit dialog. showFragment reuses a
 * fragment already registered under the key or builds a fresh one with default arguments, swaps it
 * in, and shows or hides the background and icon views. onNavItemClicked records the menu index
 * used by left-key handling, then turns a clicked link into navigation, a relaunch, a dialog or
 * another activity.
 */
package com.telvodor.player.pages;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.filter.BaseFragment;
import app.filter.CategoryFilter;
import app.filter.EntryInfo;
import app.filter.FragmentHost;

import app.catchup.CatchUpFragment;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.pages.playlist.PlaylistActivity;

import com.telvodor.player.db.AppPreferences;
import app.core.DeviceUtils;

import app.databinding.ImageOverlayBinding;

import app.ui.dialog.AccountFragment;
import app.ui.dialog.ConfirmDialogFragment;

import home.HomeFragment;

import java.util.ArrayList;

import listener.ActionListener;

import app.livetv.LiveTvOverlayFragment;
import app.livetv.PlayerControlsFragment;

import app.movie.ui.MoviesFragment;

import app.search.SearchFragment;

import app.series.SeriesBrowseFragment;

import settings.SettingsFragment;

import app.filter.BaseActivity;

import app.common.FragmentTransactionUtils;

public class MainActivity extends BaseActivity implements FragmentHost {
    /**
     * Static, so the value outlives this activity instance within the process; showFragment reads
     * the old page from it before overwriting it.
     */
    public static String currentPage = "home";
    public ImageOverlayBinding binding;
    /**
     * menuFocused and selectedIndex gate the left-key jump in dispatchKeyEvent; selectedIndex
     * comes from onNavItemClicked, and menuFocused is cleared by that jump or by a down key.
     */
    public boolean menuFocused = false;
    public int selectedIndex = 0;
    public AppPreferences appConfig;


    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getContentFragment().isReady()) {
                // A ready content fragment gets the key first, and a true result consumes it so
                // none of the handling below runs.
                if (getContentFragment().handleKey(event)) {
                    return true;
                }
            }

            int code = event.getKeyCode();

            if (code == KeyEvent.KEYCODE_BACK || code == KeyEvent.KEYCODE_MENU) {
                // Off home, with a ready fragment, back or menu goes home and is consumed;
                // otherwise the exit dialog is toggled and the event still continues to
                // super.dispatchKeyEvent.
                if (!currentPage.equals("home") && getContentFragment() != null && getContentFragment().isReady()) {
                    navigateTo("home");
                    return true;
                }

                showExitDialog();
            } else {
                switch (code) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // With the first menu item selected and the menu focused, left moves focus
                        // into the page: to dropdownPage when the content view has one, else to
                        // layoutSideMenu, and the key is consumed even if neither exists.
                        if (selectedIndex == 0 && menuFocused) {
                            View view = getContentFragment().rootView.findViewById(R.id.dropdownPage);
                            if (view != null) {
                                view.requestFocus();
                                menuFocused = false;
                                return true;
                            }
                            view = getContentFragment().rootView.findViewById(R.id.layoutSideMenu);
                            if (view != null) {
                                view.requestFocus();
                                menuFocused = false;
                            }
                            return true;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // Down only clears menuFocused and still falls through to the default
                        // dispatch, so focus moves normally.
                        menuFocused = false;
                        break;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onBackPressed() {
        // count is the index of the top back stack entry, and super pops only when there are two
        // or more entries: with three, count is 2, the top name is logged and popped; with one or
        // none the method returns and the activity stays.
        int entryCount = getSupportFragmentManager().getBackStackEntryCount();
        int count = entryCount - 1;
        Log.e("EntryCount", "" + count);
        if (count >= 1) {
            Log.e("Entryfragment", getSupportFragmentManager().getBackStackEntryAt(count).getName());
        } else {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; its root becomes the content view, and binding is later used to
        // toggle the background and icon views.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        setContentView(binding.getRoot());

        appConfig = AppPreferences.getInstance();
        // Hidden category ids from preferences are loaded into CategoryFilter before navigateTo
        // builds the first page.
        CategoryFilter.loadLiveCategories(appConfig.getLiveHiddenIds());
        CategoryFilter.loadSeriesCategories(appConfig.getSeriesHiddenIds());
        CategoryFilter.loadVodCategories(appConfig.getVodHiddenIds());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        navigateTo("home");
    }

    public final BaseFragment getContentFragment() {
        // Returns null while the container is empty; the cast expects a BaseFragment subclass
        // there, and any other fragment type would throw ClassCastException.
        return (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public final void navigateTo(String key) {
        showFragment(key, "",false);
    }

    public final void showFragment(String key, String searchKey, boolean is_full) {
        FragmentManager fm = getSupportFragmentManager();
        // A fragment already registered under this tag is reused as is, so the arguments below
        // apply only to newly built fragments; for example a search key passed to an existing
        // search page is ignored.
        Fragment fragment = fm.findFragmentByTag(key);
        // index comes from the page being left, before currentPage is overwritten: films 1, series
        // 2, catch_up 3, else 0. It reaches only a newly built HomeFragment as init_focus, so
        // series to home passes 2.
        int index = 0;
        if (currentPage.equals("films")) {
            index = 1;
        }
        if (currentPage.equals("series")) {
            index = 2;
        }

        if (currentPage.equals("catch_up")) {
            index = 3;
        }

        if (fragment == null) {
            switch (key) {
                case "catch_up":
                    fragment = new CatchUpFragment();
                    fragment.setArguments(new Bundle());
                    break;

                case "search":
                    SearchFragment searchFragment = new SearchFragment();
                    Bundle args = new Bundle();
                    args.putString("search_key", searchKey);
                    searchFragment.setArguments(args);
                    fragment = searchFragment;
                    break;
                case "live_tv":
                    // Live TV gets an overlay fragment on TV devices and a controls fragment
                    // otherwise; both receive is_full in their arguments.
                    if (DeviceUtils.isTv()) {
                        LiveTvOverlayFragment liveTvFragment = new LiveTvOverlayFragment();
                        Bundle liveArgs = new Bundle();
                        liveArgs.putBoolean("is_full", is_full);
                        liveTvFragment.setArguments(liveArgs);
                        fragment = liveTvFragment;
                    } else {
                        fragment = new PlayerControlsFragment();
                        Bundle playerArgs = new Bundle();
                        playerArgs.putBoolean("is_full", is_full);
                        fragment.setArguments(playerArgs);
                    }
                    break;

                case "series":
                    SeriesBrowseFragment seriesFragment = new SeriesBrowseFragment();
                    seriesFragment.seriesList = new ArrayList<>();
                    seriesFragment.seriesOrder = 0;
                    seriesFragment.selectedCategoryPos = 0;
                    seriesFragment.selectedSeriesPos = 0;
                    seriesFragment.focusPos = 0;
                    seriesFragment.lastSearch = "";
                    seriesFragment.setArguments(new Bundle());
                    fragment = seriesFragment;
                    break;
                case "films":
                    MoviesFragment moviesFragment = new MoviesFragment();
                    moviesFragment.order = 0;
                    moviesFragment.categoryPos = 0;
                    moviesFragment.moviePos = 0;
                    moviesFragment.focusPos = 0;
                    moviesFragment.movieQuery = "";
                    moviesFragment.setArguments(new Bundle());
                    fragment = moviesFragment;
                    break;

                case "settings":
                    fragment = new SettingsFragment();
                    fragment.setArguments(new Bundle());
                    break;

                // Any key not listed, home included, builds a HomeFragment, which is then tagged
                // with that key and recorded as currentPage.
                default:
                    fragment = new HomeFragment();
                    Bundle dashboardArgs = new Bundle();
                    dashboardArgs.putInt("init_focus", index);
                    fragment.setArguments(dashboardArgs);
                    break;
            }
        }

        // If the container already holds a fragment whose tag equals key, nothing changes, not even
        // currentPage. Any fragment built above is then dropped.
        Fragment currentFragment = fm.findFragmentById(R.id.container);
        if (currentFragment != null) {
            String currentTag = currentFragment.getTag();
            if (currentTag != null && currentTag.equals(key)) {
                return;
            }
        }

        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The tag set here is what the check above and later findFragmentByTag lookups rely on;
        // the transaction is not added to the back stack, and commit only schedules it.
        fragmentTransaction.replace(R.id.container, fragment, key);
        fragmentTransaction.commit();

        currentPage = key;
        ArrayList<EntryInfo> menuItems = new ArrayList<>();
        // Home hides the background and icon views, the five listed pages show them, and any other
        // key such as search leaves them as they were.
        if (currentPage.equals("home")){
            binding.backgroundView.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.GONE);
        } else {
            if (currentPage.equals("live_tv") || currentPage.equals("films") || currentPage.equals("series") || currentPage.equals("settings") || currentPage.equals("catch_up")) {
                menuItems.add(new EntryInfo("", R.drawable.tv_icon, "live_tv"));
                menuItems.add(new EntryInfo("", R.drawable.movies_icon, "films"));
                menuItems.add(new EntryInfo("", R.drawable.series_icon, "series"));
                binding.backgroundView.setVisibility(View.VISIBLE);
                binding.iconImage.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void onNavItemClicked(Integer index, EntryInfo menuItem, Boolean isClicked) {
        // selectedIndex is stored on every call, focus or click, while the actions below run only
        // for a click on a link other than the current page.
        selectedIndex = index;
        if (isClicked) {
            if (!currentPage.equals(menuItem.link)) {
                String currentAction = menuItem.link;
                // catch_up is refused with a toast while MyApp.archiveCategories is empty.
                if (currentAction.equals("catch_up") && MyApp.archiveCategories.isEmpty()){
                    Toast.makeText(this, "No CatchUp Datas", Toast.LENGTH_SHORT).show();
                    return;
                }

                switch (currentAction) {
                    // Starts the app's launch activity with CLEAR_TOP, then System.exit ends the
                    // whole process, so the break below is never reached.
                    case "reload":
                        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(launchIntent);
                        System.exit(0);
                        break;
                    case "account":
                        // Toggles the account dialog: an existing fragment tagged fragment_account
                        // is removed, otherwise a new AccountFragment is shown under that tag.
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        Fragment currentFragment = fm.findFragmentByTag("fragment_account");
                        if (currentFragment != null) {
                            FragmentTransactionUtils.removeAndCommit(fragmentTransaction, currentFragment, false);
                        }else {
                            new AccountFragment().show(fm, "fragment_account");
                        }
                        break;
                    case "playlist":
                        Intent intent = new Intent(this, PlaylistActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("is_home", true);
                        startActivity(intent);
                        break;
                    case "exit":
                        showExitDialog();
                        break;
                    default:
                        // Every other link is treated as a page key and goes through showFragment.
                        navigateTo(currentAction);
                        return;
                }
            }
        } else {
            DeviceUtils.isTv();
        }
    }

    public final void showExitDialog() {
        // Works as a toggle on the fragment_exit tag: an open exit dialog is removed, otherwise a
        // confirmation dialog is built from the MyApp.labels texts for title, description, yes and
        // no.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Fragment currentFragment = fm.findFragmentByTag("fragment_exit");
        if (currentFragment != null) {
            FragmentTransactionUtils.removeAndCommit(fragmentTransaction, currentFragment, false);
        } else {
            ConfirmDialogFragment confirmationDialog = ConfirmDialogFragment.newInstance(MyApp.labels.getExit(),
                    MyApp.labels.getExit_description(), MyApp.labels.getStr_yes(), MyApp.labels.getNo());
            // The dialog's listener is an ActionListener created with code 13 and this activity.
            confirmationDialog.listener = new ActionListener(13, this);
            confirmationDialog.show(fm, "fragment_exit");
        }
    }
}
