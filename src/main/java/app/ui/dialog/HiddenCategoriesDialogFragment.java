/*
 * Lets the user choose which categories of one content type to hide, then saves the choice.
 * onCreateView copies that type's category list without its first three or four entries. It checks
 * each row whose id is in the stored hidden ids and builds a checkable list. The buttons select or
 * clear all, save, or cancel. Saving hands hiddenIds to CategoryFilter and writes them as JSON
 * into SharedPreferences under a key per content type and playlist.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.CategoryModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.order.ItemOrder;
import app.adapter.CheckableListAdapter;
import app.filter.CategoryFilter;
import com.telvodor.player.db.AppPreferences;
import app.databinding.ButtonGridBinding;

public class HiddenCategoriesDialogFragment extends DialogFragment
        implements View.OnClickListener {

    public ButtonGridBinding binding;
    /**
     * Holds only the categories shown as rows; index i matches row i, items[i] and categoryIds[i].
     */
    public ArrayList categories;
    // 0 => live, 1 => vod, 2 => series
    public int mode;
    /**
     * Ids to hide: replaced by the stored list in onCreateView, then edited by select-all.
     */
    public List hiddenIds = new ArrayList<>();
    public CheckableListAdapter adapter;
    public ItemOrder listener;
    /**
     * Row ids in row order, filled in onCreateView and used by select-all.
     */
    public String[] categoryIds;
    public AppPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        preferences = AppPreferences.getInstance();
    }

    @Override
    public final View onCreateView( LayoutInflater inflater,
                              ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonGridBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624011, container, false);
        binding.titleText.setText(MyApp.labels.getSelect_categories_you_want_to_hide());
        binding.thirdButton.setText(MyApp.labels.getOk());
        binding.firstButton.setText(MyApp.labels.getSelect_all());
        binding.secondButton.setText(MyApp.labels.getCancel());
        binding.thirdButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        // mode must be 0, 1 or 2; any other value leaves categories null and the size call below
        // fails.
        switch (mode) {
            case 0:
                categories = new ArrayList<>();
                // Live lists skip their first four entries; VOD and series lists skip their first
                // three. Example: 10 live categories give rows for entries 4 to 9, six rows in
                // all. With four or fewer, the bound is zero or negative and the dialog lists
                // nothing.
                for (int i = 0; i < preferences.getLiveCategories().size() - 4; i++) {
                    categories.add(preferences.getLiveCategories().get(i + 4));
                }
                hiddenIds = preferences.getLiveHiddenIds();
                break;
            case 1:
                categories = new ArrayList<>();
                for (int i = 0; i < preferences.getVodCategories().size() - 3; i++) {
                    categories.add(preferences.getVodCategories().get(i + 3));
                }
                hiddenIds = preferences.getVodHiddenIds();
                break;
            case 2:
                categories = new ArrayList<>();
                for (int i = 0; i < preferences.getSeriesCategories().size() - 3; i++) {
                    categories.add(preferences.getSeriesCategories().get(i + 3));
                }
                hiddenIds = preferences.getSeriesHiddenIds();
                break;
        }
        String[] items = new String[categories.size()];
        categoryIds = new String[categories.size()];
        boolean[] checkedStates = new boolean[items.length];
        for(int i = 0; i < categories.size(); i++) {
            CategoryModel category = (CategoryModel) categories.get(i);
            items[i] = category.getName();
            categoryIds[i] = category.getId();
            // A row starts checked only when its id is already hidden; hidden ids with no matching
            // row stay in hiddenIds untouched.
            checkedStates[i] = hiddenIds.contains(category.getId());
        }
        // The adapter owns the checked array that select-all fills, and it gets an ActionCallback
        // in mode 3 pointing back at this fragment.
        adapter = new CheckableListAdapter(items, checkedStates, new ActionCallback(this, 3));
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.itemList.setAdapter(adapter);
        // Key presses on the dialog go to DialogKeyListener in mode 3.
        getDialog().setOnKeyListener(new DialogKeyListener(this, 3));
     return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.first_button) {
            // Select-all toggles. While hiddenIds has fewer entries than there are categories, it
            // checks every row; otherwise it unchecks them all. The test counts list entries, not
            // distinct ids. Ids already hidden are not added twice: with 5 categories and 2 already
            // hidden, 5 entries are left.
            if(hiddenIds.size() < categoryIds.length) {
                Arrays.fill(adapter.checked, true);
                adapter.notifyDataSetChanged();
                hiddenIds.removeAll(Arrays.asList(categoryIds));
                hiddenIds.addAll(Arrays.asList(categoryIds));
            }else{
                Arrays.fill(adapter.checked, false);
                adapter.notifyDataSetChanged();
                // Clearing drops every hidden id, including ids that have no row in this dialog.
                hiddenIds = new ArrayList<>();
            }
        } else if (id == R.id.third_button) {
            // Save reloads the filter first, then stores the list. The key ends with the playlist
            // id, so each playlist keeps its own hidden set. When sharedPreferences is null, only
            // the in-memory filter changes.
            if(mode == 0) {
                CategoryFilter.loadLiveCategories(hiddenIds);
                AppPreferences appPreferences = preferences;
                SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("invisible_live_categories" + appPreferences.getPlaylistId(), AppPreferences.converter.toJson(hiddenIds));
                    // apply writes in the background, so the value may reach disk after the dialog
                    // is gone.
                    edit.apply();
                }
            }else if(mode == 1){
                CategoryFilter.loadVodCategories(hiddenIds);
                AppPreferences appPreferences = preferences;
                SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("invisible_vod_categories" + appPreferences.getPlaylistId(), AppPreferences.converter.toJson(hiddenIds));
                    edit.apply();
                }
            }else if(mode == 2){
                CategoryFilter.loadSeriesCategories(hiddenIds);
                AppPreferences appPreferences = preferences;
                SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("invisible_series_categories" + appPreferences.getPlaylistId(), AppPreferences.converter.toJson(hiddenIds));
                    edit.apply();
                }
            }
            listener.getClass();
            dismiss();
        }else if(view.getId() == R.id.second_button){
            // Cancel dismisses without reloading CategoryFilter or writing SharedPreferences.
            dismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared on dismiss, so listener must be set again before each showing.
        listener = null;
    }
}
