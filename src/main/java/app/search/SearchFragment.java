/*
 * Shows a search screen with three rows (live channels, movies, series), each a
 * LiveHorizontalGridView fed by a ContentAdapter, below a search input. onCreateView builds the
 * views and adapters, then loadResults queries AppDatabase for each row, hides empty rows and
 * rebuilds focusableViews, the top-to-bottom list that handleKey walks for D-pad Up and Down.
 * focusedRow and rowPositions record the first row that took focus, and onResume puts focus back
 * there. openMovie pushes MovieInfoFragment onto the back stack, and useCategoryNames, read from
 * AppPreferences in onCreate, is passed to each query and to openMovie.
 */
package app.search;

import app.databinding.LiveGuideBinding;
import app.adapter.ContentAdapter;
import app.filter.BaseFragment;
import app.filter.FragmentHost;
import app.movie.ui.MovieInfoFragment;
import util.AppUtils;
import com.telvodor.player.db.AppPreferences;
import app.database.AppDatabase;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.base.view.LiveHorizontalGridView;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.pages.MainActivity;

import io.realm.RealmResults;

import java.util.ArrayList;
import app.core.DeviceUtils;

public class SearchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so methods that touch views must run only
     * while the view exists.
     */
    public LiveGuideBinding binding;

    /**
     * Stays null unless the attaching context implements FragmentHost; onClick casts it to
     * MainActivity.
     */
    public FragmentHost hostListener;

    /**
     * Latest result set per row; each is handed to its adapter as items when non-empty.
     */
    public RealmResults liveResults, movieResults, seriesResults;
    public ContentAdapter liveAdapter, movieAdapter, seriesAdapter;

    // 0-live, 1-movies, 2-series
    public final int[] rowPositions = new int[]{-1, -1, -1};
    /**
     * Focus order for handleKey: the search input first, then each visible grid from top to
     * bottom. It is rebuilt on each loadResults call, so hidden rows are skipped; for example,
     * with only movies and series found it holds searchInput, liveEpgGrid, liveProgramGrid.
     */
    public final ArrayList focusableViews = new ArrayList<>();
    /**
     * Index into rowPositions of the first row that got focus, or -1. loadResults sets it only
     * while it is still -1, so later reloads keep the first choice.
     */
    public int focusedRow = -1;
    /**
     * True when opened with a non-empty search_key argument; Back then pops the back stack here
     * instead of returning false.
     */
    public boolean hasSearchQuery = false;

    @Override
    public final boolean handleKey(KeyEvent event) {
        // Key-up events return false, so only key-down events move focus.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;

        // hasFocus is also true when a child item inside a grid holds focus, so a focused card
        // counts as its grid's entry; the index stays -1 if no entry has focus.
        int currentIndex = -1;
        for (int i = 0; i < focusableViews.size(); i++) {
            if (((View) focusableViews.get(i)).hasFocus()) {
                currentIndex = i;
                break;
            }
        }

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // From a grid, focus moves one entry up; from entry 0, or with nothing focused, it
                // goes to the search input.
                if (currentIndex > 0) {
                    ((View) focusableViews.get(currentIndex - 1)).requestFocus();
                } else {
                    binding.searchInput.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Moves to the next entry unless already at the last one; the key is consumed
                // either way. With nothing focused (-1), entry 0 is focused and then the search
                // input is requested as well. If the list is empty, size - 1 is -1, so no get
                // happens.
                if (currentIndex != focusableViews.size() - 1) {
                    ((View) focusableViews.get(currentIndex + 1)).requestFocus();
                }
                if (currentIndex == -1) {
                    binding.searchInput.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                if (hasSearchQuery) {
                    requireActivity().getSupportFragmentManager().popBackStack();
                    return true;
                } else {
                    return false;
                }

        }
        return false;
    }

    /**
     * Refreshes the rows in the fixed order live, movies, series. Each query uses the element at
     * index 1 of the matching MyApp category list, an empty string and useCategoryNames; the text
     * in searchInput is not read here.
     */
    public final void loadResults() {
        focusableViews.clear();

        // The search input is always entry 0, so Down from it reaches the first visible grid.
        focusableViews.add(binding.searchInput);

        // Live channels
        liveResults = AppDatabase.getInstance().getChannels(
                (CategoryModel) MyApp.liveCategories.get(1),
                "",
                useCategoryNames,
                1, false
        );

        if (!liveResults.isEmpty()) {
            // titleText labels the live row, so it is shown and hidden together with the grid.
            binding.titleText.setVisibility(View.VISIBLE);
            binding.liveChannelGrid.setVisibility(View.VISIBLE);

            liveAdapter.items = liveResults;
            liveAdapter.notifyDataSetChanged();

            focusableViews.add(binding.liveChannelGrid);

            // Example: with no live results but some movies found, this block is skipped, the
            // movie block sets focusedRow to 1 and rowPositions[1] to 0, and the series block
            // leaves both alone.
            if (focusedRow == -1) {
                rowPositions[0] = 0;
                focusedRow = 0;
                binding.liveChannelGrid.requestFocus();
            }
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.liveChannelGrid.setVisibility(View.GONE);
            // Replacing the items removes the previous results from the hidden grid.
            liveAdapter.items = new ArrayList<>();  // EMPTY LISTE
            liveAdapter.notifyDataSetChanged();
        }

        // Filme suchen
        movieResults = AppDatabase.getInstance().getMovies(
                (CategoryModel) MyApp.vodCategories.get(1),
                "",
                useCategoryNames,
                1
        );

        if (!movieResults.isEmpty()) {
            // subtitleText and liveEpgGrid form the movie row, as the labels set in onCreateView
            // show.
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.liveEpgGrid.setVisibility(View.VISIBLE);

            movieAdapter.items = movieResults;
            movieAdapter.notifyDataSetChanged();
            focusableViews.add(binding.liveEpgGrid);

            if (focusedRow == -1) {
                rowPositions[1] = 0;
                focusedRow = 1;
                binding.liveEpgGrid.requestFocus();
            }
        } else {
            binding.subtitleText.setVisibility(View.GONE);
            binding.liveEpgGrid.setVisibility(View.GONE);
            movieAdapter.items = new ArrayList<>();  // EMPTY LISTE
            movieAdapter.notifyDataSetChanged();
        }

        // Serien suchen
        seriesResults = AppDatabase.getInstance().getSeries(
                (CategoryModel) MyApp.seriesCategories.get(1),
                "",
                useCategoryNames,
                1
        );

        if (!seriesResults.isEmpty()) {
            // timeText and liveProgramGrid form the series row.
            binding.timeText.setVisibility(View.VISIBLE);
            binding.liveProgramGrid.setVisibility(View.VISIBLE);

            seriesAdapter.items = seriesResults;
            seriesAdapter.notifyDataSetChanged();
            focusableViews.add(binding.liveProgramGrid);

            if (focusedRow == -1) {
                rowPositions[2] = 0;
                focusedRow = 2;
                binding.liveProgramGrid.requestFocus();
            }
        } else {
            binding.timeText.setVisibility(View.GONE);
            binding.liveProgramGrid.setVisibility(View.GONE);
            seriesAdapter.items = new ArrayList<>();  // EMPTY LISTE
            seriesAdapter.notifyDataSetChanged();
        }

        // Toast nur bei leerem Ergebnis
        boolean allEmpty = (liveResults == null || liveResults.isEmpty()) &&
                (movieResults == null || movieResults.isEmpty()) &&
                (seriesResults == null || seriesResults.isEmpty());

        // With all three rows empty, focusableViews holds only the search input, so focus goes
        // back there and a short toast shows the no-result label.
        if (allEmpty) {
            binding.searchInput.requestFocus();
            Toast.makeText(getContext(), MyApp.labels.getNo_result(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onClick(View v) {
        // Only a view with id back_button is handled; navigation goes through the host cast to
        // MainActivity.
        if (v.getId() == R.id.back_button) {
            ((MainActivity) hostListener).navigateTo("home");
        }
    }

    public AppPreferences settingsManager;
    /**
     * Copied from isM3u once in onCreate. In openMovie it picks the movie's own category name over
     * a lookup by category id.
     */
    public boolean useCategoryNames;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentHost) {
            hostListener = (FragmentHost) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settingsManager = AppPreferences.getInstance();
        settingsManager.load();
        useCategoryNames = settingsManager.isM3u();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_global_search, container, false);

        // Opened with a preset search query
        if (getArguments() != null) {
            String searchQuery = getArguments().getString("search_key");
            // Decided from the argument alone, before any text is written into the input.
            hasSearchQuery = (searchQuery != null && !searchQuery.isEmpty());
        }
        binding.closeButton.setOnClickListener(this);

        binding.statusText.setText(MyApp.labels.getSearch());

        LiveHorizontalGridView[] grids = {binding.liveChannelGrid, binding.liveEpgGrid, binding.liveProgramGrid};
        // On TV each grid keeps its own layout, with setLoop(false) and focus preserved across
        // layouts; elsewhere it gets a plain horizontal LinearLayoutManager.
        for (LiveHorizontalGridView grid : grids) {
            if (DeviceUtils.isTv()) {
                grid.setLoop(false);
                grid.setPreserveFocusAfterLayout(true);
            } else {
                grid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
        }

        binding.titleText.setText(MyApp.labels.getLive_tv());
        binding.subtitleText.setText(MyApp.labels.getMovies());
        binding.timeText.setText(MyApp.labels.getSeries());
        binding.searchInput.setHint(MyApp.labels.getSearch_by_title());

        binding.searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.searchInput.setTextColor(Color.WHITE);
            } else {
                binding.searchInput.setTextColor(Color.GRAY);
            }
        });
        // Registered before a preset query is written below, so that setText also reaches this
        // watcher.
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(0, this));

        liveAdapter = new ContentAdapter(4);
        liveAdapter.items = new ArrayList<>();
        // Each ItemSelectionHandler gets its row's index, matching rowPositions: 0 live, 1 movies,
        // 2 series.
        liveAdapter.source = new ItemSelectionHandler(this, 0);
        binding.liveChannelGrid.setAdapter(liveAdapter);

        movieAdapter = new ContentAdapter(6);
        movieAdapter.items = new ArrayList<>();
        movieAdapter.source = new ItemSelectionHandler(this, 1);
        binding.liveEpgGrid.setAdapter(movieAdapter);

        seriesAdapter = new ContentAdapter(5);
        seriesAdapter.items = seriesResults;
        seriesAdapter.source = new ItemSelectionHandler(this, 2);
        binding.liveProgramGrid.setAdapter(seriesAdapter);


        if (getArguments() != null) {
            String searchQuery = getArguments().getString("search_key");
            if (searchQuery != null && !searchQuery.isEmpty()) {
                binding.searchInput.setText(searchQuery);
            }
        }
        // Results load at once only when the input is still empty, that is, when no preset query
        // was written above.
        if (binding.searchInput.getText().toString().isEmpty()) {
            loadResults();
        }

        return binding.getRoot();
    }



    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the view reference is dropped; focusedRow and rowPositions stay in fields for
        // onResume after the view is recreated.
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        hostListener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Acts only once a row has had focus and has a stored position.
        if (focusedRow != -1 && rowPositions[focusedRow] != -1) {
            View targetView = null;
            int targetPosition = rowPositions[focusedRow];

            switch (focusedRow) {
                case 0:
                    targetView = binding.liveChannelGrid;
                    break;
                case 1:
                    targetView = binding.liveEpgGrid;
                    break;
                case 2:
                    targetView = binding.liveProgramGrid;
                    break;
            }

            if (targetView != null) {
                // targetView is reassigned in the switch, so the lambda needs this effectively
                // final copy.
                View finalTargetView = targetView;
                // Posted with a 100 ms delay so the lookup runs later; if no view holder exists
                // for the stored position, the grid itself takes focus.
                targetView.postDelayed(() -> {
                    RecyclerView.ViewHolder vh = ((LiveHorizontalGridView) finalTargetView).findViewHolderForAdapterPosition(targetPosition);
                    if (vh != null) {
                        vh.itemView.requestFocus();
                    } else {
                        finalTargetView.requestFocus();
                    }
                }, 100);
            }
        }
    }

    /**
     * Replaces the R.id.main container with MovieInfoFragment for this movie and adds the change
     * to the back stack, so Back returns to this screen. The category is the movie's own name when
     * useCategoryNames is true; otherwise AppUtils looks it up by id.
     */
    public final void openMovie(MovieModel channel) {
        MovieInfoFragment fragment = MovieInfoFragment.newInstance(
                channel.getName(),
                channel.getStream_id(),
                this.useCategoryNames
                        ? channel.getCategory_name()
                        : AppUtils.getCategoryName(channel.getCategory_id())
        );

        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.main, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
        // After the commit, each grid is set to take focus itself before any of its items.
        binding.liveChannelGrid.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.liveProgramGrid.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.liveEpgGrid.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

    }
}
