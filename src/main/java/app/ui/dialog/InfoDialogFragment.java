/*
 * Displays one item in a dialog without a title bar: an image loaded from imageUrl plus three text
 * lines, with a click handler on actionView. The caller fills the public fields before the view is
 * created.
 */
package app.ui.dialog;

import util.ImageLoader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.player.ClickDispatcher;
import app.databinding.RatingItemBinding;

public class InfoDialogFragment extends androidx.fragment.app.DialogFragment {

    public RatingItemBinding binding;
    /**
     * Plain fields set by the caller. They are read only once, in onCreateView, so later changes
     * do not update a view already shown.
     */
    public String imageUrl, subtitle, heading, footer;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is set here and nulled in onDestroyView(), so code touching it outside that span sees null.
        binding = (RatingItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131623989, container, false);
        binding.actionView.setOnClickListener(new ClickDispatcher(16,this));
        // heading fills subtitleText and subtitle fills titleText; a null field leaves that view
        // with empty text.
        binding.subtitleText.setText(heading);
        binding.titleText.setText(subtitle);
        binding.durationText.setText(footer);

        // Load the image with placeholder and error drawables
        ImageLoader.load(getContext(), binding.thumbnail, imageUrl, 2131231180, 2131231179);

        return binding.getRoot();
    }


}
