/*
 * Holds typed references to a guide screen's close button, search input, logo, controls layout,
 * three LiveHorizontalGridView grids, scroll container and four texts. The constructor stores each
 * view in its own field and then copies nine of them into a second set of fields, so code reading
 * either set reaches the same view objects. Both sets are final and are assigned only in the
 * constructor, so they cannot come to point at different views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveHorizontalGridView;

public abstract class LiveGuideBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final ImageButton closeButton;
    public final EditText searchInput;
    public final ImageView logoImage;
    public final ConstraintLayout controlsLayout;
    public final LiveHorizontalGridView liveChannelGrid;
    public final LiveHorizontalGridView liveProgramGrid;
    public final LiveHorizontalGridView liveEpgGrid;
    public final ScrollView scrollContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView statusText;
    // The search screen's helpers read the same views under these names.
    public final LiveHorizontalGridView liveList, movieList, seriesList;
    public final TextView liveTitle, movieTitle, seriesTitle;
    public final ScrollView scrollView;
    public final EditText searchBox;
    public final ImageView searchIcon;

    public LiveGuideBinding(DataBindingComponent _bindingComponent, View _root, ImageButton closeButton, EditText searchInput,
                            ImageView logoImage,
                            ConstraintLayout controlsLayout,
                            LiveHorizontalGridView liveChannelGrid,
                            LiveHorizontalGridView liveProgramGrid,
                            LiveHorizontalGridView liveEpgGrid,
                            ScrollView scrollContainer, TextView titleText, TextView subtitleText,
                            TextView timeText,
                            TextView statusText) {
        // Zero observed local fields are passed to ViewDataBinding.
        super(_bindingComponent, _root, NONE);
        this.closeButton = closeButton;
        this.searchInput = searchInput;
        this.logoImage = logoImage;
        this.controlsLayout = controlsLayout;
        this.liveChannelGrid = liveChannelGrid;
        this.liveProgramGrid = liveProgramGrid;
        this.liveEpgGrid = liveEpgGrid;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.statusText = statusText;
        // liveList is the channel grid, movieList the EPG grid and seriesList the program grid, so
        // the alias order differs from the parameter order.
        this.liveList = liveChannelGrid;
        this.movieList = liveEpgGrid;
        this.seriesList = liveProgramGrid;
        // The three titles follow parameter order: titleText, subtitleText and timeText.
        // statusText, closeButton and controlsLayout have no alias.
        this.liveTitle = titleText;
        this.movieTitle = subtitleText;
        this.seriesTitle = timeText;
        // searchIcon aliases the logo image, so changes made through either name show on the same
        // ImageView.
        this.scrollView = scrollContainer;
        this.searchBox = searchInput;
        this.searchIcon = logoImage;
    }
}
