/*
 * Lets the user pick the subtitle text or background colour from two horizontal grids: one of
 * opaque hues and one holding the current hue at each opacity. onCreateView splits the stored
 * colour into alpha and rgb, preselects both rows and wires their clicks. Each click updates one
 * half, writes the joined value through save and rebuilds the opacity row so its swatches follow
 * the chosen hue. isTextColor must be set before the view is created, and prefs is fetched in
 * onCreate, before the view exists.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.base.view.LiveHorizontalGridView;
import com.telvodor.player.db.AppPreferences;

import java.util.Arrays;

import app.adapter.SelectionAdapter;
import app.databinding.LiveChannelBinding;
import app.movie.ui.TaggedDelegate;
import app.ui.ItemClickCallback;

/**
 * The subtitle colour picker of SubtitleSettingsFragment, for the text (isTextColor) or the
 * background: a row of colours and a row of opacities. Each pick is stored at once as #AARRGGBB;
 * Back closes it and DialogKeyListener repaints the settings swatches (callback.target).
 */
public class SubtitleColorFragment extends DialogFragment {
    /**
     * Palette entries are #RRGGBB. A pick drops the leading # to get rgb, and the stored rgb is
     * matched back with the # added.
     */
    public static final String[] COLORS = {"#FFFFFF", "#FFFF00", "#00FFFF", "#00FF00", "#FF00FF", "#FF0000", "#0000FF", "#000000"};
    /**
     * Alpha bytes run from opaque to fully transparent. opacities builds its swatches in this same
     * order, so a clicked position indexes straight back into this array.
     */
    public static final String[] ALPHAS = {"FF", "C0", "80", "40", "00"};

    public TaggedDelegate callback;
    public boolean isTextColor;
    public LiveChannelBinding binding;
    public AppPreferences prefs;
    public SelectionAdapter alphaAdapter;
    public String alpha;
    public String rgb;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
        prefs = AppPreferences.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_color, container, false);
        String color = isTextColor ? prefs.getSubtitleColor() : prefs.getSubtitleBackgroundColor();
        // Nine characters means #AARRGGBB, so the alpha byte sits at 1..3; any other length is
        // taken as #RRGGBB at full opacity. For example, the text default #FFFFFF gives FF and
        // FFFFFF, while #80FF0000 gives 80 and FF0000.
        alpha = color.length() == 9 ? color.substring(1, 3).toUpperCase() : "FF";
        rgb = color.substring(color.length() - 6).toUpperCase();
        binding.topText.setText(isTextColor ? MyApp.labels.getSubtitle_color() : MyApp.labels.getSubtitle_background());
        // A stored hue outside the palette makes indexOf return -1, which is passed on as the
        // selection.
        swatches(binding.leftGrid, COLORS, Arrays.asList(COLORS).indexOf("#" + rgb), (item, position, selected) -> {
            rgb = ((String) item).substring(1);
            save();
        });
        // Built after rgb is parsed, since opacities reads it, and kept in alphaAdapter because
        // save must refresh this row after every pick from either grid.
        alphaAdapter = swatches(binding.rightGrid, opacities(), Arrays.asList(ALPHAS).indexOf(alpha), (item, position, selected) -> {
            alpha = ALPHAS[(Integer) position];
            save();
        });
        getDialog().setOnKeyListener(new DialogKeyListener(this, 8));
        binding.leftGrid.requestFocus();
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private static SelectionAdapter swatches(LiveHorizontalGridView grid, String[] colors, int selected, ItemClickCallback onPick) {
        SelectionAdapter adapter = new SelectionAdapter(7);
        adapter.source = colors;
        adapter.selected = selected;
        adapter.items = onPick;
        grid.setAdapter(adapter);
        return adapter;
    }

    /** The chosen colour at each opacity. */
    private String[] opacities() {
        String[] colors = new String[ALPHAS.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = "#" + ALPHAS[i] + rgb;
        }
        return colors;
    }

    private void save() {
        // Joins the halves as #AARRGGBB, e.g. alpha C0 and rgb 00FF00 store #C000FF00. apply
        // updates the in-memory preferences at once and writes to disk in the background.
        prefs.sharedPreferences.edit().putString(isTextColor ? "subtitle_color" : "subtitle_background", "#" + alpha + rgb).apply();
        // The opacity swatches embed rgb, so they are rebuilt after a hue change; an opacity pick
        // rebuilds them too, unchanged.
        alphaAdapter.source = opacities();
        alphaAdapter.notifyDataSetChanged();
    }
}
