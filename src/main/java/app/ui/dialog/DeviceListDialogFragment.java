/*
 * Shows a titled, scrollable single-choice list with OK and Cancel buttons in a dialog without a
 * title bar, built from the values handed to newInstance. The list adapter starts at
 * selectedIndex, and the view scrolls to and focuses the list. The selection callback is held only
 * until the dialog is dismissed, and the binding only while the view exists.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvodor.player.app.MyApp;

import java.util.ArrayList;

import app.adapter.SelectionAdapter;
import app.databinding.ButtonListBinding;
import settings.SettingChangeListener;

public class DeviceListDialogFragment extends androidx.fragment.app.DialogFragment {

    public ButtonListBinding binding;
    public SelectionAdapter adapter;
    public ArrayList items;
    public int selectedIndex = 0;
    public SettingChangeListener onSelected;
    public String title = "";

    /**
     * Values are stored straight into fields rather than an arguments Bundle, so they are only
     * present on the instance created here.
     */
    public static DeviceListDialogFragment newInstance(ArrayList items, int selectedIndex, String title, SettingChangeListener onSelected) {
        DeviceListDialogFragment fragment = new DeviceListDialogFragment();
        fragment.items = items;
        fragment.selectedIndex = selectedIndex;
        fragment.onSelected = onSelected;
        fragment.title = title;
        return fragment;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The callback is cleared on dismiss so the fragment holds no reference to the caller
        // afterwards.
        this.onSelected = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflate the button list layout through data binding
        ButtonListBinding b = (ButtonListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624009, viewGroup, false);
        this.binding = b;
        // The second button is labelled OK and the first Cancel. The listeners below follow the
        // same pairing: index 0 goes with OK and index 1 with Cancel.
        b.secondButton.setText(MyApp.labels.getOk());
        this.binding.firstButton.setText(MyApp.labels.getCancel());
        this.binding.titleText.setText(this.title);
        this.adapter = new SelectionAdapter(this.items, this.selectedIndex,new ActionCallback(this,5));
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.binding.itemList.setAdapter(this.adapter);
        // With selectedIndex 3 the list scrolls so row 3 is visible; focus then goes to the list
        // rather than to a button.
        this.binding.itemList.smoothScrollToPosition(this.selectedIndex);
        this.binding.itemList.requestFocus();
        final int i = 0;
        this.binding.secondButton.setOnClickListener(new CallbackClickListener(this,i));
        final int i2 = 1;
        this.binding.firstButton.setOnClickListener(new CallbackClickListener(this,i2));
        return this.binding.getRoot();
    }

}
