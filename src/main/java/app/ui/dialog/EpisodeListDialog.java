/*
 * Horizontal episode picker shown over the series player. The caller fills episodes, currentIndex,
 * scrollPosition and presenter before showing it. Tapping an episode goes through ActionCallback
 * kind 1, which switches playback through presenter.activity. The close icon and the "see all"
 * text use TouchHandler kinds 0 and 1.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.series.MobileSeriesPlayerCallbacks;
import app.adapter.EpisodeListAdapter;
import com.telvodor.player.db.AppPreferences;
import app.databinding.EpisodeListBinding;

import com.telvodor.player.app.MyApp;

import java.util.List;

public class EpisodeListDialog extends DialogFragment {

    /**
     * Cleared on dismiss; ActionCallback and TouchHandler read it, so they need it to be set while
     * the dialog is open.
     */
    public MobileSeriesPlayerCallbacks presenter;
    public EpisodeListAdapter adapter;
    public boolean isSeries;
    public int scrollPosition;
    public List episodes;
    public int currentIndex;
    public EpisodeListBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        presenter = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // A true M3U setting switches the adapter to its stream icon.
        isSeries = AppPreferences.getInstance().isM3u();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int layoutId = 2131624007;
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding.titleText.setText(MyApp.labels.getStr_more_episodes());
        binding.seeAllText.setText(MyApp.labels.getSee_all());
        binding.closeIcon.setOnTouchListener(new TouchHandler(0,this));
        binding.seeAllText.setOnTouchListener(new TouchHandler(1,this));
        ActionCallback callback = new ActionCallback(this, 1);
        EpisodeListAdapter episodeAdapter = new EpisodeListAdapter(1);
        episodeAdapter.episodes = episodes;
        episodeAdapter.seasonNumber = currentIndex;
        // The same position is highlighted and scrolled into view, so the current episode is
        // visible when the list opens.
        episodeAdapter.selectedIndex = scrollPosition;
        episodeAdapter.listener = callback;
        episodeAdapter.useStreamIcon = isSeries;
        adapter = episodeAdapter;
        binding.episodeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.episodeList.setAdapter(adapter);
        binding.episodeList.scrollToPosition(scrollPosition);
        binding.episodeList.requestFocus();
        getDialog().setOnKeyListener(new DialogKeyListener(this, 2));
        return binding.getRoot();
    }
}
