/*
 * Lets the user pick entries to drop from the channel, movie or series watch history, selected by
 * mode before the dialog is shown. onCreateView loads the names for that mode and passes them to
 * setItems, and a checkable list reports each tick through ActionCallback kind 0. Those ticks take
 * names out of selectedNames, which holds the entries to keep. On OK the kept names are written
 * back to preferences, and the app database is updated for each entry, before the dialog closes.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.database.AppDatabase;
import app.adapter.CheckableListAdapter;
import com.telvodor.player.db.AppPreferences;
import app.databinding.ButtonGridBinding;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.ResumeModel;
import com.telvodor.player.models.ResumeSeriesModel;
import com.telvodor.player.models.WordModels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClearHistoryDialog extends DialogFragment implements View.OnClickListener {

    public ButtonGridBinding binding;
    public AppPreferences repository;
    public WordModels words;

    /**
     * 0 means channels, 1 movies, 2 series; it picks the title, the data source and the OK
     * handling.
     */
    public int mode;
    public String[] names;
    public boolean[] checked;
    public CheckableListAdapter adapter;
    public ArrayList channelNames = new ArrayList<>();
    public List movieResumes = new ArrayList<>();
    public List seriesResumes = new ArrayList<>();
    /**
     * Names to keep. It starts as every entry, so with nothing ticked OK clears nothing.
     */
    public ArrayList selectedNames = new ArrayList<>();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The checked array is new and all false, which matches selectedNames holding every name.
     */
    public final void setItems(ArrayList items) {
        this.selectedNames = new ArrayList<>(items);
        this.names = (String[]) items.toArray(new String[0]);
        this.checked = new boolean[this.names.length];
    }

    @Override
    public final void onClick(View v) {
        boolean allSelected = true;
        if (v.getId() == R.id.first_button) {
            // Toggles between selecting every entry and selecting none
            if (this.selectedNames.size() != this.names.length) {
                allSelected = false;
            }
            CheckableListAdapter adapter = this.adapter;
            Arrays.fill(adapter.checked, allSelected);
            adapter.notifyDataSetChanged();
            this.selectedNames = allSelected ? new ArrayList() : new ArrayList(Arrays.asList(this.names));
        } else if (v.getId() == R.id.second_button) {
            dismiss();
        } else if (v.getId() == R.id.third_button) {
            int i = this.mode;
            if (i != 0) {
                if (i == 1) {
                    AppPreferences repository = this.repository;
                    ArrayList<ResumeModel> keptMovies = new ArrayList<>();
                    // Matching is by name, so resumes that share a name are kept or cleared
                    // together.
                    for (ResumeModel item : (List<ResumeModel>)this.movieResumes) {
                        if (this.selectedNames.contains(item.getName())) {
                            keptMovies.add(item);
                        }
                    }
                    repository.setResumeMovies(keptMovies);
                    for (ResumeModel resume : (List<ResumeModel>)this.movieResumes) {
                        if (!this.selectedNames.contains(resume.getName())) {
                            // Each dropped movie has its saved progress reset to not watched,
                            // position 0.
                            AppDatabase.getInstance().saveWatchProgress(resume.getId(), resume.getTmdb_id(), false, 0L, 0, () -> {});
                        }
                    }
                    dismiss();
                } else if (i == 2) {
                    AppPreferences repository2 = this.repository;
                    ArrayList<ResumeSeriesModel> keptSeries = new ArrayList<>();
                    for (ResumeSeriesModel item : (List<ResumeSeriesModel>)this.seriesResumes) {
                        if (this.selectedNames.contains(item.getName())) {
                            keptSeries.add(item);
                        }
                    }
                    repository2.setResumeSeries(keptSeries);
                    // Every series resume is first marked off, then the kept ones are marked again
                    // with their stored season and episode. Doing it in the other order would
                    // clear the kept entries too.
                    for (ResumeSeriesModel resume : (List<ResumeSeriesModel>)this.seriesResumes) {
                        AppDatabase.getInstance().setSeriesResume(resume.getName(), false,  0, 0, () -> {});
                    }
                    for (ResumeSeriesModel kept : this.repository.getResumeSeries()) {
                        AppDatabase.getInstance().setSeriesResume(kept.getName(), true, kept.getSeason_pos(), kept.getEpisode_pos(), () -> {});
                    }
                    dismiss();
                }
            } else {
                // Each channel's history flag is set to whether it is kept; the dialog closes in
                // the callback for the last channel. With no channels the loop never runs, so OK
                // does not close the dialog.
                for (int i3 = 0; i3 < this.channelNames.size(); i3++) {
                    String name = (String) this.channelNames.get(i3);
                    boolean last = i3 == this.channelNames.size() - 1;
                    // The dialog closes once the last channel's history is written.
                    AppDatabase.getInstance().setChannelHistory(name, this.selectedNames.contains(name), () -> { if (last) dismiss(); });
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        this.repository = AppPreferences.getInstance();
        this.words = MyApp.labels;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int layoutId = 2131624011;
        this.binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        int i2 = this.mode;
        if (i2 == 0) {
            this.binding.titleText.setText(this.words.getClear_history_channels());
        } else if (i2 == 1) {
            this.binding.titleText.setText(this.words.getClear_history_movies());
        } else if (i2 == 2) {
            this.binding.titleText.setText(this.words.getClear_history_series());
        }
        this.binding.thirdButton.setText(this.words.getOk());
        this.binding.thirdButton.setOnClickListener(this);
        this.binding.secondButton.setText(this.words.getCancel());
        this.binding.secondButton.setOnClickListener(this);
        this.binding.firstButton.setText(this.words.getSelect_all());
        this.binding.firstButton.setOnClickListener(this);
        int i3 = this.mode;
        if (i3 == 0) {
            this.channelNames = AppDatabase.getInstance().getChannelHistory();
            setItems(this.channelNames);
        } else if (i3 == 1) {
            this.movieResumes = this.repository.getResumeMovies();
            ArrayList movieNames = new ArrayList();
            for (ResumeModel item : (List<ResumeModel>)this.movieResumes) {
                movieNames.add(item.getName());
            }
            setItems(movieNames);
        } else if (i3 == 2) {
            this.seriesResumes = this.repository.getResumeSeries();
            ArrayList seriesNames = new ArrayList();
            for (ResumeSeriesModel item2 : (List<ResumeSeriesModel>)this.seriesResumes) {
                seriesNames.add(item2.getName());
            }
            setItems(seriesNames);
        }
        // Ticks reach ActionCallback kind 0, which updates selectedNames.
        this.adapter = new CheckableListAdapter(this.names, this.checked, new ActionCallback(this, 0));
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.binding.itemList.setAdapter(this.adapter);
        // getDialog is already set when onCreateView runs, so the key listener attaches to this
        // dialog's window.
        getDialog().setOnKeyListener(new DialogKeyListener(this, 1));
        return this.binding.getRoot();
    }
}
