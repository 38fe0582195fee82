/*
 * Dialog that lists the channels of one category under a search box. loadChannels queries
 * AppDatabase with the category, the search text and filterEnabled, then installs a fresh
 * EpgChannelAdapter. Its row events go to ChannelActionListener in mode 0. That listener reads
 * viewMode, preferences and channelListener from here and calls dismiss once a channel is chosen.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvodor.player.models.CategoryModel;

import io.realm.RealmResults;

import app.search.SearchTextWatcher;
import app.database.AppDatabase;
import app.adapter.EpgChannelAdapter;
import com.telvodor.player.db.AppPreferences;
import app.core.DeviceUtils;
import app.databinding.EditTextGridBinding;
import app.livetv.ChannelSelectionListener;

public class ChannelListFragment extends DialogFragment {

    public CategoryModel category;
    public boolean filterEnabled;
    public EditTextGridBinding binding;
    public ChannelSelectionListener channelListener;
    /**
     * viewMode drives the lock rules in ChannelActionListener: 4 skips the channel lock, and 2
     * adds the category block check.
     */
    public int viewMode = 0;
    /**
     * Stays -1 until the first row event writes the row index here.
     */
    public int selectedPosition = -1;
    public AppPreferences preferences;
    public Context context;

    /**
     * Needs a live binding, so it only works between onCreateView and onDestroyView. Each call
     * builds a new adapter rather than updating the old one.
     */
    public final void loadChannels(String query) {
        RealmResults channels = AppDatabase.getInstance().getChannels(category, query, filterEnabled, 0, false);
        this.binding.resultsGrid.setAdapter(new EpgChannelAdapter(channels, -1, new ChannelActionListener(0, this)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        preferences = AppPreferences.getInstance();
    }

    @Override
    public final View onCreateView( LayoutInflater inflater,
                              ViewGroup container, Bundle savedInstanceState) {
        binding = (EditTextGridBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624023, container, false);
        // On TV the grid is a single non-looping column that keeps focus across relayouts; other
        // devices use a vertical linear list.
        if (DeviceUtils.isTv()) {
            binding.resultsGrid.setNumColumns(1);
            binding.resultsGrid.setLoop(false);
            binding.resultsGrid.setPreserveFocusAfterLayout(true);
        } else {
            binding.resultsGrid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(1, this));
        this.loadChannels("");
        // On TV the search field cannot take focus, so focus goes to the grid requested below.
        if (DeviceUtils.isTv()) {
            binding.searchInput.setFocusable(false);
        }
        binding.resultsGrid.requestFocus();
        getDialog().setOnKeyListener(new DialogKeyListener(this, 5));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared on dismiss, so the caller must set channelListener again before each showing.
        channelListener = null;
    }

}
