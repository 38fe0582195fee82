/*
 * Language picker for the settings screen: a single-choice list over languages with Cancel and OK
 * buttons. The caller sets languages, selectedIndex and callback before showing.
 * LanguageClickListener reads selectedIndex and callback when OK is pressed, and onDismiss clears
 * callback.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvodor.player.app.MyApp;

import java.util.List;

import settings.SettingChangeListener;
import app.adapter.SelectionAdapter;
import app.databinding.ButtonListBinding;

public class LanguageDialogFragment extends DialogFragment {

    public List languages;
    public ButtonListBinding binding;
    public SettingChangeListener callback;
    /**
     * Starting row. LanguageClickListener also uses it as an index into CategoryFilter.orderNames,
     * so it must be in range there too.
     */
    public int selectedIndex = 0;
    public SelectionAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView( LayoutInflater inflater,
                              ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624009, container, false);
        binding.secondButton.setText(MyApp.labels.getOk());
        binding.firstButton.setText(MyApp.labels.getCancel());
        binding.titleText.setText(MyApp.labels.getChange_language());
        List languageList = this.languages;
        int index = selectedIndex;
        ActionCallback actionCallback = new ActionCallback(this, 4);
        // The adapter is filled field by field: source holds the languages, selected the starting
        // row, and items the ActionCallback in mode 4.
        SelectionAdapter contentAdapter = new SelectionAdapter(1);
        contentAdapter.source = languageList;
        contentAdapter.selected = index;
        contentAdapter.items = actionCallback;
        this.adapter = contentAdapter;
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.itemList.setAdapter(adapter);
        // Jumps straight to the starting row so it is on screen when focus enters the list.
        binding.itemList.scrollToPosition(selectedIndex);
        binding.itemList.requestFocus();
        // The second button is OK (mode 0) and the first is Cancel, matching the labels set above.
        binding.secondButton.setOnClickListener(new LanguageClickListener(this, 0));
        binding.firstButton.setOnClickListener(new LanguageClickListener(this, 1));
        getDialog().setOnKeyListener(new DialogKeyListener(this,4));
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
        callback = null;
    }

}
