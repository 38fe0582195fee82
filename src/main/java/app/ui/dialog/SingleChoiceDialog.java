/*
 * A DialogFragment whose title, items, selectedPosition and listener are public fields set by the
 * caller before it is shown. They are not saved in arguments, so a recreated dialog starts with
 * them empty. onCreateView hides both footer buttons of the button-list layout. It fills the list
 * with a SelectionAdapter that marks selectedPosition and routes picks to an ActionCallback of
 * kind 6.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SelectionAdapter;
import app.databinding.ButtonListBinding;

import java.util.ArrayList;

/**
 * A list of choices with the current one checked (the TV series player's aspect ratios): picking
 * a row reports its index to listener and closes the dialog (ActionCallback's last kind).
 */
public class SingleChoiceDialog extends DialogFragment {
    public String title;
    public ArrayList items;
    public int selectedPosition;
    public OnItemSelectedListener listener;
    public ButtonListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131624009, container, false);
        binding.titleText.setText(title);
        binding.firstButton.setVisibility(View.GONE);
        binding.secondButton.setVisibility(View.GONE);
        // A vertical list, not reversed.
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.itemList.setAdapter(new SelectionAdapter(items, selectedPosition, new ActionCallback(this, 6)));
        // The list takes focus so a remote can move through the choices at once.
        binding.itemList.requestFocus();
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so that the fragment holds no destroyed views.
        binding = null;
    }
}
