/*
 * Builds the home menu as a fixed list of ten entries, each with a label from MyApp.labels, an
 * icon (-1 for none) and a key string. The list is shown horizontally through ContentAdapter, with
 * this fragment as the callback. Once the view exists, onViewCreated scrolls to the init_focus
 * argument and focuses that row on the next frame. Every row event comes back through onItemEvent,
 * which casts the host to MainActivity, so this fragment works only inside a MainActivity.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ContentAdapter;
import app.catchup.CatchupClickCallback;
import app.databinding.AnimationBinding;
import app.filter.BaseFragment;
import app.filter.EntryInfo;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.WordModels;
import com.telvodor.player.pages.MainActivity;

import java.util.ArrayList;

/**
 * The home page: the menu of the pages and links. Each entry's link is handed to
 * MainActivity.onNavItemClicked, on focus and on click. init_focus is the entry that takes the
 * focus first (the page that was left).
 */
public class HomeFragment extends BaseFragment implements CatchupClickCallback {

    public AnimationBinding binding;
    public RecyclerView menuList;
    public ArrayList<EntryInfo> menuItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        WordModels words = MyApp.labels;
        // The adapter positions are the indexes of this list, and init_focus counts in them: 0 is
        // live TV, 9 is exit.
        menuItems = new ArrayList<>();
        menuItems.add(new EntryInfo(words.getLive_tv(), R.drawable.tv_icon, "live_tv"));
        menuItems.add(new EntryInfo(words.getMovies(), R.drawable.movies_icon, "films"));
        menuItems.add(new EntryInfo(words.getSeries(), R.drawable.series_icon, "series"));
        menuItems.add(new EntryInfo(words.getCatch_up(), R.drawable.epg, "catch_up"));
        menuItems.add(new EntryInfo(words.getSearch(), -1, "search"));
        menuItems.add(new EntryInfo(words.getSettings(), -1, "settings"));
        menuItems.add(new EntryInfo(words.getProfile(), -1, "account"));
        menuItems.add(new EntryInfo(words.getChange_playlist(), R.drawable.ic_change_playlist, "playlist"));
        menuItems.add(new EntryInfo(words.getReload(), -1, "reload"));
        menuItems.add(new EntryInfo(words.getExit(), -1, "exit"));

        menuList = binding.getRoot().findViewById(R.id.menu_list);
        menuList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        menuList.setAdapter(new ContentAdapter(menuItems, this, 2));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment has no arguments; a missing key gives 0, the
        // first entry.
        int initFocus = requireArguments().getInt("init_focus");
        menuList.scrollToPosition(initFocus);
        // Posting waits for the layout after the scroll; before it, the holder can still be null,
        // and a null holder is skipped without focusing anything.
        menuList.post(() -> {
            RecyclerView.ViewHolder holder = menuList.findViewHolderForAdapterPosition(initFocus);
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        });
    }

    /** The menu reports (position, entry, clicked). */
    @Override
    public void onItemEvent(Object position, Object entry, Boolean clicked) {
        ((MainActivity) requireActivity()).onNavItemClicked((Integer) position, (EntryInfo) entry, clicked);
    }
}
