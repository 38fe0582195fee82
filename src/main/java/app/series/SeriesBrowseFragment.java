/*
 * Series browse page with a category list on the left, a five-column poster grid on the right,
 * search fields for both lists and a sort spinner. onCreateView filters the categories by the
 * saved search key, picks the saved category or the first one with series, loads that category's
 * series from the database, and wires up the adapters and listeners. filterCategories and
 * loadSeries refresh the two lists in place. The activity-scoped view model keeps the search keys
 * and the selected grid and positions, which focusSelectedGrid uses to restore focus. handleKey
 * moves focus with the D-pad and pages by ten with the media keys.
 */
package app.series;

import app.movie.ui.FocusRequestRunnable;
import app.movie.ui.SelectionListener;
import app.movie.ui.CategoryPredicate;
import app.movie.ui.ItemClickCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CategoryAdapter;
import app.adapter.RealmPosterAdapter;
import app.adapter.StringSpinnerAdapter;
import app.databinding.SpinnerGridBinding;
import app.filter.BaseFragment;
import app.filter.FragmentHost;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.base.view.LiveVerticalGridView;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.SeriesModel;
import com.telvodor.player.models.SeriesViewModel;
import com.telvodor.player.pages.MainActivity;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.telvodor.player.db.AppPreferences;
import util.AppUtils;

import androidx.lifecycle.ViewModelProvider;
import app.callback.FragmentHolder;
import app.database.AppDatabase;
import app.core.DeviceUtils;

public final class SeriesBrowseFragment extends BaseFragment implements View.OnClickListener {
    public String lastSearch;

    /**
     * handleKey reads this as an index into the five-column series grid: a multiple of 5 is in the
     * first column, and a value below 5 is in the first row.
     */
    public int selectedSeriesPos;
    /**
     * Index into orderOptions: it selects the spinner entry and is passed to the database as the
     * sort order.
     */
    public int seriesOrder;

    /**
     * Read from settings.isM3u() and passed to the category adapter and to every series query.
     */
    public boolean offlineMode;

    /**
     * In this file only handleKey reads and moves this value; selectedCategoryIndex is the one
     * loadSeries uses to pick the category.
     */
    public int selectedCategoryPos;
    public int selectedCategoryIndex;
    // Set by MainActivity with the others when it opens the page (as MoviesFragment's focusPos).
    public int focusPos;
    public ArrayList seriesList;

    public EditText seriesSearchField;

    public ArrayList<String> orderOptions;
    public List<CategoryModel> categories;
    public RealmResults series;

    public AppPreferences settings;
    public SeriesViewModel viewModel;
    public RealmPosterAdapter seriesAdapter;
    public CategoryAdapter categoryAdapter;
    public SpinnerGridBinding binding;
    /**
     * Set in onAttach only when the context implements FragmentHost, and cleared in onDetach;
     * onClick casts it to MainActivity.
     */
    public FragmentHost host;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentHost)
            host = (FragmentHost) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings, offlineMode and the sort labels are read here, so they exist before
        // onCreateView uses them.
        settings = AppPreferences.getInstance();
        offlineMode = settings.isM3u();
        orderOptions = AppUtils.getSortOptions();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // An existing binding is reused; onDestroyView sets it to null, so the next view creation
        // inflates a fresh one.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, 2131624025, container, false);
        }

        binding.clearButton.setOnClickListener(this);
        binding.statusText.setText(MyApp.labels.getSeries());
        seriesSearchField = binding.codeInput;

        // Both branches give the left list one column and the right grid five columns, which the
        // %5 and <5 tests in handleKey depend on.
        if (DeviceUtils.isTv()) {
            binding.leftGrid.setNumColumns(1);
            binding.leftGrid.setLoop(false);
            binding.leftGrid.setPreserveFocusAfterLayout(true);
            binding.rightGrid.setNumColumns(5);
            binding.rightGrid.setLoop(false);
            binding.rightGrid.setPreserveFocusAfterLayout(true);
        } else {
            binding.leftGrid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.rightGrid.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }

        // The view model is scoped to the activity, so the search keys and saved selections
        // outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(SeriesViewModel.class);

        SharedPreferences prefs = settings.sharedPreferences;
        // Without shared preferences the order falls back to index 1, the same default used when
        // the key is missing.
        seriesOrder = prefs != null ? prefs.getInt("series_order", 1) : 1;

        // Categories must be filtered before the probe below, which walks this list.
        filterCategories(viewModel.getSearchCategoryKey());

        // restore the saved category, otherwise pick the first category that has series
        int initialSelectedCategoryPos = 0;
        // A saved category is used only when both a grid and a category position were stored,
        // meaning neither is -1.
        if (viewModel.getSelectedGrid() != -1 && viewModel.getSelectedCategoryPos() != -1) {
            initialSelectedCategoryPos = viewModel.getSelectedCategoryPos();
        } else {
            // The probe uses the series search key and order 0. If no category has series,
            // position 0 is kept.
            for (int i = 0; i < categories.size(); i++) {
                if (!AppDatabase.getInstance().getSeries(categories.get(i), viewModel.getSearchSeriesKey(), offlineMode, 0).isEmpty()) {
                    initialSelectedCategoryPos = i;
                    break;
                }
            }
        }

        // This index has to be set before loadSeries, which reads the categories at this index.
        selectedCategoryIndex = initialSelectedCategoryPos;
        categoryAdapter = new CategoryAdapter(categories, selectedCategoryIndex, offlineMode, false, new ItemClickCallback(3, this));

        binding.leftGrid.setAdapter(categoryAdapter);
        binding.leftGrid.setSelectedPosition(selectedCategoryIndex);

        // On the first view creation seriesAdapter is still null, so loadSeries only fills series
        // and the adapter is then built from it.
        loadSeries(viewModel.getSearchSeriesKey());
        seriesAdapter = new RealmPosterAdapter(series, 0);
        seriesAdapter.selectedPosition = -1;
        seriesAdapter.pendingItem = new FragmentHolder(7, this);
        binding.rightGrid.setAdapter(seriesAdapter);

        StringSpinnerAdapter orderAdapter = new StringSpinnerAdapter(orderOptions);
        binding.spinner.setAdapter(orderAdapter);

        // seriesOrder must be a valid index into orderOptions, since it picks the spinner row.
        binding.spinner.setSelection(seriesOrder);
        binding.spinner.setOnItemSelectedListener(new SelectionListener(1, this));

        binding.nameInput.setHint(MyApp.labels.getSearch_category());
        // The saved key is set before the watcher is added, so restoring it does not trigger the
        // watcher.
        binding.nameInput.setText(viewModel.getSearchCategoryKey());
        binding.nameInput.addTextChangedListener(new SearchTextWatcher(this, 0));
        seriesSearchField.setHint(MyApp.labels.getSearch_series());
        seriesSearchField.setText(viewModel.getSearchSeriesKey());
        seriesSearchField.addTextChangedListener(new SearchTextWatcher(this, 1));

        focusSelectedGrid();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        focusSelectedGrid();
    }

    /**
     * Returns false only when no grid is saved. Grid 0 focuses the category list at the saved
     * category position, and grid 1 focuses the series grid at the saved series position. Any
     * other value reads the series position but has no grid, so nothing is focused unless that
     * position is -1.
     */
    public boolean focusSelectedGrid() {
        int selectedGrid = viewModel.getSelectedGrid();
        if (selectedGrid == -1) { // no grid selected, focus on the left grid at least
            binding.leftGrid.requestFocus();
            return false;
        }

        int position = -1;
        LiveVerticalGridView activeGrid = null;
        switch (selectedGrid) {
            case 0:
                activeGrid = binding.leftGrid;
                position = viewModel.getSelectedCategoryPos();
                break;
            case 1:
                activeGrid = binding.rightGrid;
                position = viewModel.getSelectedSeriesPos();
                break;
            default:
                position = viewModel.getSelectedSeriesPos();
                break;
        }

        // A saved grid without a saved position falls back to the category list.
        if (position == -1) {
            binding.leftGrid.requestFocus();
            return true;
        }

        if (activeGrid != null) {
            activeGrid.requestFocus();

            // The grid, the position and the grid number are handed to a runnable that runs 100 ms
            // after the focus request.
            activeGrid.postDelayed(new FocusRequestRunnable(activeGrid, position, selectedGrid, 1), 100);
        }
        return true;
    }

    /**
     * Rebuilds the category list from MyApp.seriesCategories as a new list. Once the adapter
     * exists, it swaps the new list in and redraws.
     */
    public void filterCategories(String searchTerm) {
        categories = (List<CategoryModel>) MyApp.seriesCategories
                .stream()
                .filter(new CategoryPredicate(1, searchTerm))
                .collect(Collectors.toList());

        if (categoryAdapter != null) {
            categoryAdapter.categories = categories;
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the series for the category at selectedCategoryIndex, filtered by searchTerm and
     * ordered by seriesOrder, and pushes them into the adapter if it exists.
     */
    public void loadSeries(String searchTerm) {
        // A category search that matches no category leaves no series to show.
        if (categories.isEmpty()) {
            // An always-false query gives an empty RealmResults, so series is not left null on
            // this path.
            series = AppDatabase.getInstance().realm.where(SeriesModel.class).alwaysFalse().findAll();
        } else {
            // Requires selectedCategoryIndex to be below categories.size().
            CategoryModel category = categories.get(selectedCategoryIndex);

            series = AppDatabase.getInstance().getSeries(category, searchTerm, offlineMode, seriesOrder);
        }

        if (seriesAdapter != null) {
            seriesAdapter.updateData(series);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled: it asks the host, as MainActivity, to show the home
        // page.
        if (v.getId() == R.id.back_button) {
            ((MainActivity) host).navigateTo("home");
        }
    }

    /**
     * Acts only on ACTION_DOWN and returns true when it moved focus. The rewind and fast-forward
     * cases change the selection but fall through to false, so those keys are still passed on.
     */
    @Override
    public boolean handleKey(@NonNull KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // move to the category grid from the first column of the series grid
                    if ((binding.rightGrid.hasFocus() && selectedSeriesPos %5 ==0)) {
                        binding.leftGrid.requestFocus();
                        return true;
                    }

                    // Moving left along the top row goes from the spinner to the series search,
                    // then to the category search.
                    if (seriesSearchField.hasFocus()) {
                        binding.nameInput.requestFocus();
                        return true;
                    } else if (binding.spinner.hasFocus()) {
                        seriesSearchField.requestFocus();
                        return true;
                    }
                    break;

                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // from the category grid go to the series grid, or to the spinner when it is empty
                    if (binding.leftGrid.hasFocus()) {
                        if (binding.rightGrid.getAdapter().getItemCount() > 0) {
                            binding.rightGrid.requestFocus();
                        } else {
                            binding.spinner.requestFocus();
                        }
                        return true;
                    }

                    if (binding.nameInput.hasFocus()) {
                        binding.rightGrid.requestFocus();
                        return true;
                    } else if (seriesSearchField.hasFocus()) {
                        binding.spinner.requestFocus();
                        return true;
                    }
                    break;

                case KeyEvent.KEYCODE_DPAD_UP:
                    if (binding.nameInput.hasFocus() || binding.spinner.hasFocus()) {
                        seriesSearchField.requestFocus();
                        return true;
                    }

                    if ((binding.rightGrid.hasFocus() && selectedSeriesPos < 5)) {
                        // go to the series search field if the selected position is less than 3 in the right grid
                        if (selectedSeriesPos < 3) {
                            seriesSearchField.requestFocus();
                        } else { // otherwise go to the spinner
                            binding.spinner.requestFocus();
                        }
                        return true;
                    }

                    // Only the first category moves up to the category search field.
                    if ((binding.leftGrid.hasFocus() && selectedCategoryPos == 0)) {
                        binding.nameInput.requestFocus();
                        return true;
                    }
                    break;

                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (binding.nameInput.hasFocus()) {
                        binding.leftGrid.requestFocus();
                        return true;
                    } else if ((seriesSearchField.hasFocus() || binding.spinner.hasFocus())) {
                        if (binding.rightGrid.getAdapter().getItemCount() > 0) {
                            binding.rightGrid.requestFocus();
                        } else {
                            binding.leftGrid.requestFocus();
                        }
                        return true;
                    }
                    break;

                // rewind and fast-forward page through the focused grid by ten items
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    // For example, position 15 becomes 5; at 10 or below the selection stays where
                    // it is.
                    if (binding.leftGrid.hasFocus() && (selectedCategoryPos > 10)) {
                        selectedCategoryPos -= 10;
                        binding.leftGrid.setSelectedPosition(selectedCategoryPos);
                    }

                    if (binding.rightGrid.hasFocus() && (selectedSeriesPos > 10)) {
                        selectedSeriesPos -= 10;
                        binding.rightGrid.setSelectedPosition(selectedSeriesPos);
                    }
                    break;

                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    // The target stays inside the list: with 30 series, position 18 moves to 28,
                    // and position 19 does not move.
                    if (binding.leftGrid.hasFocus() && (selectedCategoryPos < categories.size() - 11)) {
                        selectedCategoryPos += 10;
                        binding.leftGrid.setSelectedPosition(selectedCategoryPos);
                    }

                    if (binding.rightGrid.hasFocus() && (selectedSeriesPos < (series.size() - 11))) {
                        selectedSeriesPos += 10;
                        binding.rightGrid.setSelectedPosition(selectedSeriesPos);
                    }
                    break;

                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // host is not used again until the next onAttach sets it.
        host = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
