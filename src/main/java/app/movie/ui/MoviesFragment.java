/*
 * Runs the movies screen: a category list and a five-column poster grid backed by Realm queries,
 * two search fields, a sort spinner and D-pad key handling. Selection, search keys and the focused
 * grid live in an activity-scoped MoviesViewModel, so they survive the view being destroyed when
 * the details screen replaces it. onCreateView works in a fixed order: filter categories, pick the
 * selected category, build the category adapter, load movies, build the poster adapter, restore
 * the search text before adding watchers, queue a login request, then restore focus. onResume
 * restores focus again, and onDestroyView stops the request queue and drops the binding.
 */
package app.movie.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CategoryAdapter;
import app.adapter.RealmPosterAdapter;
import app.adapter.StringSpinnerAdapter;
import app.playlist.AddPlaylistCallback;
import app.database.AppDatabase;
import app.databinding.SettingsPanelBaseBinding;
import app.dialog.DialogBuilder;
import app.dialog.DialogParams;
import app.filter.ApiConfig;
import app.filter.BaseFragment;
import app.filter.FragmentHost;
import androidx.lifecycle.ViewModelProvider;
import app.network.JsonPostRequest;
import app.network.RequestCallback;
import app.network.RequestListener;
import com.telvodor.player.db.AppPreferences;
import util.AppUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.base.view.LiveVerticalGridView;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.MoviesViewModel;
import com.telvodor.player.pages.MainActivity;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import app.core.DeviceUtils;

/**
 * The category list is shown in channelList and the movie posters in groupList. Grid 0 means the
 * category list and grid 1 the movie grid.
 */
public final class MoviesFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Category position that handleKey uses for the top-row check and the ten-step jumps.
     * handleKey changes it only through those jumps.
     */
    public int categoryPos;
    public RealmPosterAdapter movieAdapter;
    public CategoryAdapter categoryAdapter;
    public AppPreferences session;
    /**
     * Poster position that handleKey reads for its row and column checks, treating the grid as
     * five columns wide.
     */
    public int moviePos;
    public int focusPos;
    /**
     * Live results from the last loadMovies call. The poster adapter is built from them and is
     * handed each new set.
     */
    public RealmResults movies;
    // The subtitle login's queue, stopped with the view that started it.
    public RequestQueue requestQueue;
    /**
     * The category subset set by filterCategories. The category adapter holds this same list
     * object.
     */
    public List categories;
    public MoviesViewModel viewModel;
    /**
     * An index into categories, not a category id, so it only holds meaning for the current
     * filter.
     */
    public int selectedCategory;
    public String movieQuery;
    /**
     * Sort order read from the "vod_order" preference. The same number serves as the spinner
     * position and as the order passed to getMovies.
     */
    public int order;
    /**
     * Read from session.isM3u() once in onCreate. It decides how movies and category names are
     * looked up for this fragment's whole life.
     */
    public boolean nameMode;

    /**
     * Null from onDestroyView until the next onCreateView. Methods that touch views assume a live
     * view.
     */
    public SettingsPanelBaseBinding binding;

    /**
     * Set only when the attached context implements FragmentHost, and cleared on detach.
     */
    public FragmentHost navigator;

    /**
     * Points at binding.filterInput and is set again on every onCreateView.
     */
    public EditText movieSearchField;

    /**
     * Opens the details screen for one movie, passing its name, stream id and resolved category
     * name as arguments.
     */
    public static void showDetail(MoviesFragment fragment, MovieModel movie)
    {
        // In name mode the movie carries its own category name. Otherwise the name is looked up by
        // the category id.
        String categoryName = fragment.nameMode ? movie.getCategory_name() : AppUtils.getCategoryName(movie.getCategory_id());
        MovieInfoFragment detailFragment = MovieInfoFragment.newInstance(movie.getName(), movie.getStream_id(), categoryName);
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replaces what the container with this id holds, so this fragment's view is destroyed
        // while the fragment itself stays on the back stack.
        transaction.replace(2131427716, detailFragment, null);
        // The back-stack entry lets back return here. onCreateView then rebuilds the view and
        // restores its state from the view model.
        transaction.addToBackStack(null);
        transaction.commit();
        // The grids behind the details screen take focus themselves before any of their rows
        fragment.binding.groupList.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        fragment.binding.channelList.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    public final void showPlayerNotInstalled(int selectedMoviePos)
    {
        DialogBuilder builder = new DialogBuilder(this.getContext());
        builder.setTitle(MyApp.labels.getInstall_external_player());
        String want_external_player = MyApp.labels.getWant_external_player();
        DialogParams params = builder.params;
        params.message = want_external_player;
        // The dialog cannot be dismissed with back or an outside tap, so it closes only through OK
        // or Cancel.
        params.cancelable = false;
        String ok = MyApp.labels.getOk();
        DialogOkListener okListener = new DialogOkListener(this, selectedMoviePos, 1);
        params.positiveText = ok;
        params.positiveListener = okListener;
        String cancel = MyApp.labels.getCancel();
        CancelClickListener cancelListener = new CancelClickListener(1);
        params.negativeText = cancel;
        params.negativeListener = cancelListener;
        builder.create().show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the queue made in onCreateView, so its dispatchers stop handling the login request
        // once this view is gone. The next view makes a new queue.
        this.requestQueue.stop();
        // Dropping the binding releases the old views and makes onCreateView inflate a fresh
        // layout next time.
        this.binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity once the fragment is detached.
        this.navigator = null;
    }

    /**
     * Replaces the category list with the matching subset, which the adapter then shares. From
     * here on, selectedCategory is an index into this filtered list.
     */
    public final void filterCategories(String query) {
        // Always filters the full MyApp.vodCategories, never the previous subset, so widening the
        // query brings categories back.
        List<CategoryModel> filteredCategories = (List<CategoryModel>) MyApp.vodCategories.stream()
                .filter(new CategoryPredicate(0, query))
                .collect(Collectors.toList());

        this.categories = filteredCategories;

        CategoryAdapter adapter = this.categoryAdapter;
        // Before the first onCreateView has built an adapter this is null, and the adapter is then
        // created from categories afterwards.
        if (adapter != null) {
            adapter.categories = filteredCategories;
            // A full refresh, because the whole list object was replaced.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * selectedCategory must be a valid index into categories. The result also depends on the
     * current order and name mode.
     */
    public final void loadMovies(String searchQuery) {
        // A category search that matches no category leaves no films to show.
        if (this.categories.isEmpty()) {
            // alwaysFalse gives an empty RealmResults rather than null, so the adapter and the
            // size checks in handleKey still have a results object to work with.
            this.movies = AppDatabase.getInstance().realm.where(MovieModel.class).alwaysFalse().findAll();
        } else {
            CategoryModel selectedCat = (CategoryModel) this.categories.get(this.selectedCategory);

            this.movies = AppDatabase.getInstance().getMovies(selectedCat, searchQuery, this.nameMode, this.order);
        }

        RealmPosterAdapter posterAdapter = this.movieAdapter;
        if (posterAdapter != null) {
            // On the first load in onCreateView no poster adapter exists yet. It is created from
            // movies right after this call.
            posterAdapter.updateData(this.movies);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled. It asks the host to show the home screen.
        if (view.getId() == R.id.back_button) {
            ((MainActivity) this.navigator).navigateTo("home");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With any other host, navigator stays null.
        if (context instanceof FragmentHost) {
            this.navigator = (FragmentHost) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.session = AppPreferences.getInstance();
        this.nameMode = this.session.isM3u();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A binding kept from an earlier call is reused. onDestroyView clears it, so a new view is
        // inflated after the old one is destroyed.
        if (this.binding == null) {
            // Inflated with attachToRoot set to false, because the fragment manager adds the
            // returned root to the container.
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_movies, container, false);
        }

        this.binding.backButton.setOnClickListener(this);
        this.binding.titleText.setText(MyApp.labels.getMovies());

        this.movieSearchField = this.binding.filterInput;

        // TV devices use LiveVerticalGridView's own column and loop settings. Other devices get
        // RecyclerView layout managers with the same shape: one column of categories and five of
        // posters. The arithmetic in handleKey assumes that shape on both.
        if (DeviceUtils.isTv()) {
            this.binding.channelList.setNumColumns(1);
            this.binding.channelList.setLoop(false);
            this.binding.channelList.setPreserveFocusAfterLayout(true);

            this.binding.groupList.setNumColumns(5);
            this.binding.groupList.setLoop(false);
            this.binding.groupList.setPreserveFocusAfterLayout(true);
        } else {
            this.binding.channelList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
            this.binding.groupList.setLayoutManager(new GridLayoutManager(this.getContext(), 5));
        }

        // Scoped to the activity, so this state outlives the fragment's view and is found again
        // when the view is rebuilt.
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(MoviesViewModel.class);
        SharedPreferences sharedPrefs = this.session.sharedPreferences;
        // Without a stored value or without preferences, the order falls back to 1.
        this.order = sharedPrefs != null ? sharedPrefs.getInt("vod_order", 1) : 1;

        // Must run before the default-category search and loadMovies, because both index into
        // categories.
        this.filterCategories(this.viewModel.getSearchCategoryKey());

        // Without a saved position, start at the first category that has movies
        if (this.viewModel.getSelectedGrid() == -1 || this.viewModel.getSelectedCategoryPos() == -1) {
            int defaultIndex = 0;
            for (int i = 0; i < this.categories.size(); i++) {
                CategoryModel category = (CategoryModel) this.categories.get(i);
                // This probe always uses order 0, since only emptiness matters here. If no
                // category has movies, the first category is used.
                RealmResults<MovieModel> results = AppDatabase.getInstance().getMovies(category, this.viewModel.getSearchMovieKey(), this.nameMode, 0);
                if (!results.isEmpty()) {
                    defaultIndex = i;
                    break;
                }
            }
            this.selectedCategory = defaultIndex;
        } else {
            // A saved category position is reused only when a saved grid exists as well.
            this.selectedCategory = this.viewModel.getSelectedCategoryPos();
        }

        CategoryAdapter catAdapter = new CategoryAdapter(
                this.categories,
                this.selectedCategory,
                this.nameMode,
                true,
                new ItemClickCallback(1, this)
        );
        this.categoryAdapter = catAdapter;
        this.binding.channelList.setAdapter(catAdapter);
        this.binding.channelList.setSelectedPosition(this.selectedCategory);

        // Fills movies, which the poster adapter below is created from.
        this.loadMovies(this.viewModel.getSearchMovieKey());

        RealmPosterAdapter posterAdapter = new RealmPosterAdapter(this.movies, 1);
        // -1 means no poster is marked as selected when the grid first appears.
        posterAdapter.selectedPosition = -1;

        this.movieAdapter = posterAdapter;
        posterAdapter.pendingItem = new AddPlaylistCallback(5, this);
        this.binding.groupList.setAdapter(posterAdapter);

        ArrayList<String> sortOptions = AppUtils.getSortOptions();
        // The spinner lists the options in AppUtils order. Because order doubles as the spinner
        // position, option i must mean sort order i.
        StringSpinnerAdapter spinnerAdapter = new StringSpinnerAdapter(sortOptions);
        this.binding.sortSpinner.setAdapter(spinnerAdapter);
        // The saved order is selected before the listener is attached. Any later report of the
        // same position matches order, so it does not reload.
        this.binding.sortSpinner.setSelection(this.order);
        this.binding.sortSpinner.setOnItemSelectedListener(new SelectionListener(0, this));

        this.binding.searchInput.setHint(MyApp.labels.getSearch_category());
        this.binding.searchInput.setText(this.viewModel.getSearchCategoryKey());
        // Watchers are added after the saved text is restored. Otherwise restoring the text would
        // reset the saved positions to -1 and filter the list again.
        this.binding.searchInput.addTextChangedListener(new SearchTextWatcher(this, 0));

        this.movieSearchField.setHint(MyApp.labels.getSearch_movies());
        this.movieSearchField.setText(this.viewModel.getSearchMovieKey());
        this.movieSearchField.addTextChangedListener(new SearchTextWatcher(this, 1));

        Context context = this.getContext();
        RequestCallback callback = new RequestCallback();
        String username = ApiConfig.username;
        String password = ApiConfig.password;
        // The body holds only the username and password from ApiConfig.
        HashMap<String, String> paramsMap = new HashMap();
        paramsMap.put("username", username);
        paramsMap.put("password", password);
        JSONObject jsonParams = new JSONObject(paramsMap);
        String urlSuffix = ApiConfig.urlSuffix;
        String baseUrl = ApiConfig.baseUrl;
        // Each new view makes its own queue. The field keeps it so onDestroyView can stop it.
        RequestQueue queue = Volley.newRequestQueue(context);
        this.requestQueue = queue;
        try {
            RequestListener responseListener = new RequestListener(callback);
            // Success and error both go through RequestListener objects on the same callback, so
            // callback.listener receives either outcome.
            RequestListener errorListener = new RequestListener(callback);
            Request<JSONObject> request = new JsonPostRequest(urlSuffix, jsonParams, responseListener, errorListener, baseUrl);

            int timeoutMs = 20000;
            int maxRetries = 1;
            float backoffMultiplier = 1.0F;
            // With one retry and a multiplier of 1.0, the first attempt waits 20000 ms and the
            // retry 20000 + 20000 × 1.0 = 40000 ms. That makes about 60 s before an error.
            request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, maxRetries, backoffMultiplier));

            queue.add(request);
        } catch (Exception e) {
            callback.listener.onResult(null);
        }

        // The listener is set after the request is queued. Volley delivers results on the main
        // thread, which is still busy running this method, so a result cannot arrive before this
        // assignment.
        callback.listener = new InitResultListener(0, this);

        // The return value is not used here. Without a saved grid, this call focuses the category
        // list.
        this.focusCurrentGrid();
        return this.binding.getRoot();
    }

    // Restores focus to the grid and position saved in the view model
    public final boolean focusCurrentGrid() {
        // Returns true whenever a saved grid exists, even if no item in it gets focus.
        int currentGrid = this.viewModel.getSelectedGrid();
        int savedPosition = -1;
        SettingsPanelBaseBinding panelBinding = this.binding;

        if (currentGrid != -1) {
            LiveVerticalGridView gridView = null;

            // Grid values other than 0 and 1 leave gridView null, so nothing gets focus even when
            // a position is saved.
            switch (currentGrid) {
                case 0:
                    gridView = panelBinding.channelList;
                    break;
                case 1:
                    gridView = panelBinding.groupList;
                    break;
            }

            // Any saved grid other than 0 reads the movie position.
            if (currentGrid == 0) {
                savedPosition = this.viewModel.getSelectedCategoryPos();
            } else {
                savedPosition = this.viewModel.getSelectedMoviePos();
            }

            // Without a saved position, focus goes to the category list whichever grid was saved.
            if (savedPosition == -1) {
                this.binding.channelList.requestFocus();
            } else if (gridView != null) {
                gridView.requestFocus();
                // The saved position is applied after a 100 ms delay, once focus has moved to the
                // grid.
                gridView.postDelayed(new FocusRequestRunnable(gridView, savedPosition, currentGrid, 0), 100L);
            }
            return true;
        } else {
            // With no saved grid, the category list gets focus and the method returns false.
            binding.channelList.requestFocus();
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. On first show it also follows the call at the end of onCreateView,
        // so focus is requested twice then.
        this.focusCurrentGrid();
    }

    // 19-22 are the D-pad keys, 89 and 90 rewind and fast-forward
    @Override
    public final boolean handleKey(KeyEvent event) {
        // Only key-down events are handled. A false return leaves the key to the default handling,
        // so rewind and fast-forward always pass through.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Up from either field in the top row jumps to the movie search field. The
                    // checks below then run against the new focus.
                    if (this.binding.searchInput.hasFocus() || this.binding.sortSpinner.hasFocus()) {
                        // This branch does not return. Once focus has moved, neither grid is
                        // focused for the checks below, so the key ends at the final false.
                        this.movieSearchField.requestFocus();
                    }
                    // The movie grid has 5 columns, so positions 0–4 form the top row. Columns 0–2
                    // go up to the movie search field and columns 3–4 to the sort spinner.
                    if (this.binding.groupList.hasFocus() && this.moviePos < 5) {
                        if (this.moviePos < 3) {
                            this.movieSearchField.requestFocus();
                        } else {
                            this.binding.sortSpinner.requestFocus();
                        }
                        return true;
                    }
                    // Only the first category moves up to the category search field. From other
                    // positions, up stays with the list.
                    if (this.binding.channelList.hasFocus() && this.categoryPos == 0) {
                        this.binding.searchInput.requestFocus();
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (this.binding.searchInput.hasFocus()) {
                        // Down from the category search always enters the category list, even when
                        // that list is empty.
                        this.binding.channelList.requestFocus();
                        return true;
                    } else if (this.movieSearchField.hasFocus() || this.binding.sortSpinner.hasFocus()) {
                        // With no movies the grid cannot take focus, so focus goes to the category
                        // list instead.
                        if (this.binding.groupList.getAdapter().getItemCount() > 0) {
                            this.binding.groupList.requestFocus();
                        } else {
                            this.binding.channelList.requestFocus();
                        }
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // A position divisible by 5 is in the left column, so left moves to the
                    // category list.
                    if (this.binding.groupList.hasFocus() && this.moviePos % 5 == 0) {
                        this.binding.channelList.requestFocus();
                        return true;
                    } else if (this.movieSearchField.hasFocus()) {
                        this.binding.searchInput.requestFocus();
                        return true;
                    } else if (this.binding.sortSpinner.hasFocus()) {
                        this.movieSearchField.requestFocus();
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Right from the category list goes to the movie grid, or to the sort spinner
                    // when there are no posters.
                    if (this.binding.channelList.hasFocus()) {
                        if (this.binding.groupList.getAdapter().getItemCount() > 0) {
                            this.binding.groupList.requestFocus();
                        } else {
                            this.binding.sortSpinner.requestFocus();
                        }
                        return true;
                    } else if (this.binding.searchInput.hasFocus()) {
                        // Right from the category search goes straight to the movie grid without
                        // checking whether it has posters.
                        this.binding.groupList.requestFocus();
                        return true;
                    } else if (this.movieSearchField.hasFocus()) {
                        this.binding.sortSpinner.requestFocus();
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    // Steps back 10 only when the result stays above 0. For example, 11 becomes 1,
                    // but 10 and below do not move.
                    if (this.binding.channelList.hasFocus() && this.categoryPos > 10) {
                        this.categoryPos -= 10;
                        this.binding.channelList.setSelectedPosition(this.categoryPos);
                    }
                    // Posters follow the same rule: 12 becomes 2, and 10 does not move.
                    if (this.binding.groupList.hasFocus() && this.moviePos > 10) {
                        this.moviePos -= 10;
                        this.binding.groupList.setSelectedPosition(this.moviePos);
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    // Steps forward 10 only while the result stays below the last index. With 30
                    // categories, 18 becomes 28, but 19 and above do not move.
                    if (this.binding.channelList.hasFocus() && this.categoryPos < this.categories.size() - 11) {
                        this.categoryPos += 10;
                        this.binding.channelList.setSelectedPosition(this.categoryPos);
                    }
                    // For posters the limit comes from the current results. With 30 movies, 18
                    // becomes 28 and 19 does not move. With 11 or fewer movies, no jump happens.
                    if (this.binding.groupList.hasFocus() && this.moviePos < this.movies.size() - 11) {
                        this.moviePos += 10;
                        this.binding.groupList.setSelectedPosition(this.moviePos);
                    }
                    break;
            }
        }
        return false;
    }
}
