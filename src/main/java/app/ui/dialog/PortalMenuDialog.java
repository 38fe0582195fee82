/*
 * Shows a small menu for one portal, Connect, Edit and Delete, over a blurred background. The
 * portal name comes from the fragment arguments in onCreate. onCreateView then sets up the blur
 * and hands the menu list to a ContentAdapter. Row taps go to ItemClickCallback kind 6 and the
 * close button to ClickDispatcher kind 14.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.player.ClickDispatcher;
import app.movie.ui.ItemClickCallback;
import eightbitlab.com.blurview.PreDrawBlurController;
import eightbitlab.com.blurview.RenderScriptBlur;
import app.adapter.ContentAdapter;
import app.filter.NamedValue;
import app.databinding.BlurPanelBinding;

import com.telvodor.player.app.MyApp;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;

public class PortalMenuDialog extends DialogFragment {

    public ArrayList menuItems;
    public BlurPanelBinding binding;
    public app.playlist.PlaylistSelectionCallback blurHelper;
    public String portalName;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the title stays null.
            this.portalName = arguments.getString("portal_name");
        }
        this.menuItems = new ArrayList<>();
        // Rows are in Connect, Edit, Delete order, so the click handler sees them at positions 0,
        // 1 and 2.
        this.menuItems.add(new NamedValue(MyApp.labels.getConnect(), 0));
        this.menuItems.add(new NamedValue(MyApp.labels.getEdit(), 0));
        this.menuItems.add(new NamedValue(MyApp.labels.getDelete(), 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int layoutId = 2131624005;
        this.binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        this.binding.titleText.setText(this.portalName);
        this.binding.closeButton.setOnClickListener(new ClickDispatcher(14, this));
        Drawable windowBackground = requireActivity().getWindow().getDecorView().getBackground();
        BlurView blurView = binding.blurView;
        ViewGroup rootView = (ViewGroup) binding.getRoot();
        int overlayColor = blurView.overlayColor;
        // Blur the dialog's root view over the activity window background
        PreDrawBlurController blurController = new PreDrawBlurController(overlayColor, blurView, rootView);
        // The view's old blur controller is destroyed before it is replaced, so two controllers
        // never run at once.
        blurView.blurController.destroy();
        blurView.blurController = blurController;
        // The activity window's background is drawn under the blur, so the dialog shows a blurred
        // copy of that background.
        blurController.frameBackground = windowBackground;
        Context context = requireContext();
        blurController.algorithm = new RenderScriptBlur(context);
        blurController.radius = 20.0f;
        blurController.setBlurEnabled(true);
        // With autoUpdate on, the blur is redrawn on each frame; a radius of 20 gives a strong
        // blur.
        blurController.autoUpdate = true;
        this.binding.listView.setAdapter(new ContentAdapter(this.menuItems, new ItemClickCallback(6, this), 1));
        requireContext();
        this.binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return this.binding.getRoot();
    }
}
