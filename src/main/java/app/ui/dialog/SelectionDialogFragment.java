/*
 * Generic single-choice dialog: a titled list of items with Cancel and OK buttons. The caller sets
 * title, items, selectedIndex and listener before showing. OK hands selectedIndex to listener
 * through SelectionClickListener, and dismiss clears listener.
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

import java.util.ArrayList;

import settings.SettingChangeListener;
import app.adapter.SelectionAdapter;
import app.databinding.ButtonListBinding;

public class SelectionDialogFragment extends DialogFragment {

    public String title;
    public ArrayList items;
    public ButtonListBinding binding;
    public SettingChangeListener listener;
    /**
     * The starting row and the value OK reports, so it should stay within items.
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
        binding.titleText.setText(title);
        // The adapter gets the items, the starting row and an ActionCallback in mode 2 pointing
        // back at this fragment.
        adapter = new SelectionAdapter(items, selectedIndex, new ActionCallback(this, 2));
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.itemList.setAdapter(adapter);
        // Unlike LanguageDialogFragment, this scrolls with animation and sets no key listener on
        // the dialog.
        binding.itemList.smoothScrollToPosition(selectedIndex);
        binding.itemList.requestFocus();
        binding.secondButton.setOnClickListener(new SelectionClickListener(this, 0));
        binding.firstButton.setOnClickListener(new SelectionClickListener(this, 1));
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
        // Cleared on dismiss, so a reused instance needs listener set again.
        listener = null;
    }

}
