/*
 * Shows the settings screen as a four-column grid of labelled tiles and handles its keys, its
 * close button and its dialogs. onCreate fetches the preferences object and app info. onCreateView
 * inflates the layout, builds the tiles with buildSettingsItems and hands them to a
 * SelectionAdapter with an ItemClickCallback, marking one tile when a newer app version is
 * reported. handleKey uses the grid width of four and the stored position to keep D-pad focus
 * inside the grid or pass it to the host's menu. The two dialog helpers toggle a child dialog by
 * tag, and the binding and host reference are dropped in onDestroyView and onDetach.
 */
package settings;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.AppInfoModel;
import com.telvodor.player.pages.MainActivity;


import java.util.ArrayList;

import app.adapter.SelectionAdapter;

import app.filter.BaseFragment;
import app.filter.FragmentHost;
import app.filter.NamedValue;

import com.telvodor.player.db.AppPreferences;

import app.databinding.RecyclerPanelBinding;

import app.ui.dialog.AddPlaylistDialog;
import app.ui.dialog.ClearHistoryDialog;
import app.ui.dialog.HiddenCategoriesDialogFragment;

import app.movie.ui.ItemClickCallback;

import app.order.ItemOrder;

import app.config.PlayerApp;


import util.AppUtils;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * App info read in onCreate; onCreateView compares its app_version with the running version,
     * and a null value turns the highlight off.
     */
    public AppInfoModel appInfo;
    public SelectionAdapter adapter;
    public RecyclerPanelBinding binding;
    /**
     * Tiles from buildSettingsItems, shared with the adapter; handleKey uses their count to find
     * the last grid row.
     */
    public ArrayList items;
    public AppPreferences prefs;
    public FragmentHost listener;
    public AddPlaylistDialog dialog;
    /**
     * Index that handleKey uses for its edge checks and onCreateView uses to restore the scroll
     * position; it starts at 0.
     */
    public int position = 0;

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding goes away with the view; handleKey reads it without a null check, so
        // handleKey may only be called while the view exists.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // After detach the host is no longer referenced; onClick and handleKey cast it, so they
        // need an attached host.
        this.listener = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Guarded because binding is null once the view has been destroyed.
        if (binding != null) {
            binding.list.requestFocus();
        }
    }

    /**
     * Consumes D-pad presses that would leave the four-column grid. Up from the top row (position
     * under 4) sends focus to the host menu, and left in column 0 and right in column 3 are
     * swallowed. Down is swallowed on the last row: with 15 items, positions 12 to 14 count as
     * last. When nothing has focus, up or down puts focus back on the list. Key-up events and all
     * other cases return false, so the caller handles them.
     */
    @Override // app.filter.BaseFragment
    public final boolean handleKey(KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (this.binding.list.hasFocus() && this.position < 4) {
                        ((MainActivity) this.listener).menuFocused = true;
                        return true;
                    }
                    if (getActivity() != null && getActivity().getCurrentFocus() == null) {
                        this.binding.list.requestFocus();
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (getActivity() != null && getActivity().getCurrentFocus() == null) {
                        this.binding.list.requestFocus();
                        return true;
                    }
                    if (this.position > this.items.size() - 4) {
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (this.binding.list.hasFocus() && this.position % 4 == 0) {
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (this.binding.list.hasFocus() && this.position % 4 == 3) {
                        return true;
                    }
                    // Right from the close button hands focus to the host menu.
                    if (this.binding.close.hasFocus()) {
                        ((MainActivity) this.listener).menuFocused = true;
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Requires prefs, which onCreate sets, and a live binding. It returns 15 entries, which fill four
     * grid rows with three items in the last.
     */
    public final ArrayList buildSettingsItems() {
        // The guide shows two lines, the stored MAC address and the device key, each after its
        // label.
        this.binding.title.setText(MyApp.labels.getSettings());
        TextView textView = this.binding.guide;
        StringBuilder sb = new StringBuilder();
        sb.append(MyApp.labels.getMac_address());
        sb.append(": ");
        sb.append(this.prefs.getMacAddress());
        sb.append("\n");
        sb.append(MyApp.labels.getDevice_key());
        sb.append(": ");
        sb.append(this.prefs.getDeviceKey());
        textView.setText(sb.toString());
        // The order of the additions fixes each tile's index, and onCreateView marks index 14, the
        // time format tile, by position. Several tiles share the same second argument.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new NamedValue(MyApp.labels.getAdd_playlist(), 2131231052));
        arrayList.add(new NamedValue(MyApp.labels.getChange_playlist(), 2131231080));
        arrayList.add(new NamedValue(MyApp.labels.getHide_live_category(), 2131231028));
        arrayList.add(new NamedValue(MyApp.labels.getClear_history_channels(), 2131231029));
        arrayList.add(new NamedValue(MyApp.labels.getParent_control(), 2131231049));
        arrayList.add(new NamedValue(MyApp.labels.getChange_language(), 2131231069));
        arrayList.add(new NamedValue(MyApp.labels.getHide_vod_category(), 2131231028));
        arrayList.add(new NamedValue(MyApp.labels.getClear_history_movies(), 2131231029));
        arrayList.add(new NamedValue(MyApp.labels.getSubtitle_settings(), 2131231091));
        arrayList.add(new NamedValue(MyApp.labels.getAutomatic(), 2131231010));
        arrayList.add(new NamedValue(MyApp.labels.getHide_series_category(), 2131231028));
        arrayList.add(new NamedValue(MyApp.labels.getClear_history_series(), 2131231029));
        arrayList.add(new NamedValue(MyApp.labels.getExternal_player(), 2131231070));
        arrayList.add(new NamedValue(MyApp.labels.getLive_stream_format(), 2131231036));
        arrayList.add(new NamedValue(MyApp.labels.getTime_format(), 2131230879));
        return arrayList;
    }

    /**
     * The given mode is copied into the new dialog. The transaction begun here is committed only
     * in the removal branch; the new dialog adds itself through show.
     */
    public final void showClearHistoryDialog(int i) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment existing = fragmentManager.findFragmentByTag("fragment_clear_history");
        // If a dialog with this tag is already present, it is removed
        // instead of a second copy being shown.
        if (existing == null) {
            ClearHistoryDialog clearHistoryDialog = new ClearHistoryDialog();
            clearHistoryDialog.mode = i;
            clearHistoryDialog.show(fragmentManager, "fragment_clear_history");
        } else {
            transaction.remove(existing).commit();
        }
    }

    /**
     * Same toggle as showClearHistoryDialog under its own tag; the new dialog gets mode i and an
     * ItemOrder(3) listener.
     */
    public final void showHideCategoryDialog(int i) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment existing = fragmentManager.findFragmentByTag("fragment_hide_category");
        if (existing == null) {
            HiddenCategoriesDialogFragment hiddenCategoriesDialogFragment = new HiddenCategoriesDialogFragment();
            hiddenCategoriesDialogFragment.mode = i;
            hiddenCategoriesDialogFragment.listener = new ItemOrder(3);
            hiddenCategoriesDialogFragment.show(fragmentManager, "fragment_hide_category");
            return;
        }
        transaction.remove(existing).commit();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only a view with this id navigates home, and the cast needs the host to be a
        // MainActivity.
        if (view.getId() == 2131427471) {
            ((MainActivity) this.listener).navigateTo("home");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a FragmentHost leaves listener null.
        if (context instanceof FragmentHost) {
            this.listener = (FragmentHost) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppPreferences appPreferences = AppPreferences.getInstance();
        this.prefs = appPreferences;
        // prefs must be set here before onCreateView runs, because buildSettingsItems reads the stored MAC
        // address and device key.
        this.appInfo = appPreferences.getAppInfo();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the parent, because the fragment manager
        // adds the returned root itself.
        RecyclerPanelBinding recyclerPanelBinding = DataBindingUtil.inflate(layoutInflater, 2131624027, viewGroup, false);
        this.binding = recyclerPanelBinding;
        recyclerPanelBinding.close.setOnClickListener(this);
        // The 4 columns here must match the % 4 and < 4 checks in handleKey.
        this.binding.list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.items = buildSettingsItems();
        AppInfoModel appInfoModel = this.appInfo;
        PlayerApp[] configItems = AppUtils.playerApps;
        // Every ".0" is stripped before parsing, so "2.0" gives 2.0 and "1.0.5" gives 1.5. A
        // version that still is not a number throws NumberFormatException.
        double currentVersion = Double.parseDouble(MyApp.version.replace(".0", ""));
        // highlight the last item when a newer app version is available
        int i = appInfoModel != null && currentVersion < Double.parseDouble(appInfoModel.getApp_version()) ? 14 : -1;
        ItemClickCallback itemClickCallback = new ItemClickCallback(5, this);
        SelectionAdapter recyclerAdapter = new SelectionAdapter(6);
        recyclerAdapter.items = this.items;
        recyclerAdapter.source = itemClickCallback;
        recyclerAdapter.selected = i;
        this.adapter = recyclerAdapter;
        this.binding.list.setAdapter(recyclerAdapter);
        // Scrolls to the stored position, which is 0 for a new fragment, and focuses the list so
        // D-pad input starts in the grid.
        this.binding.list.scrollToPosition(this.position);
        this.binding.list.requestFocus();
        return this.binding.getRoot();
    }
}
