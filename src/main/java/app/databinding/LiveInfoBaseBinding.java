/*
 * Abstract binding for the fragment_live_mobile layout. The constructor takes the root, twenty
 * views and a nested LiveInfoMobileBinding, and stores each in a final field. It then stores the
 * same objects again in a second set of alias fields. inflate builds a concrete binding from that
 * layout through DataBindingUtil. Every field is final and set once, so an alias and its source
 * never diverge after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.player.R;
import com.telvodor.player.base.view.LiveVerticalGridView;

public abstract class LiveInfoBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final ImageButton backButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView leftImage;
    public final EditText searchField;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final LiveVerticalGridView channelGrid;
    /**
     * Only this grid, not channelGrid, is re-exposed below as categoryGrid.
     */
    public final LiveVerticalGridView programGrid;
    /**
     * FragmentLiveMobileBindingImpl forwards hasPendingBindings and invalidateAll to this nested binding and calls its executeBindingsInternal from executeBindings. It must be
     * non-null before any of those run.
     */
    public final LiveInfoMobileBinding infoMobileBinding;
    public final ImageView rightImage;
    public final ImageView logoImage;
    public final PlayerView playerView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final View divider;
    public final View overlay;
    public final TextView timeText;
    public final EditText filterField;
    public final TextView subtitleText;
    /** The same views under the names PlayerControlsFragment reads them by. */
    public final LiveVerticalGridView categoryGrid;
    public final RecyclerView epgList;
    public final ImageButton menuButton;
    public final AppCompatButton epgButton, favoriteButton, lockButton;
    public final EditText categorySearch, channelSearch;
    public final ImageView currentLogo, loadingView, favoriteBadge;
    public final ConstraintLayout playerContainer, rootLayout;
    public final TextView scrollTextView, liveTvTitle;
    public final LiveInfoMobileBinding controls;

    /**
     * Many parameters share a type: three AppCompatButtons, three ImageViews, three TextViews, two
     * EditTexts, two grids and two ConstraintLayouts. A caller that swaps two of them still
     * compiles, but it wires the wrong view into both the field and its alias.
     */
    public LiveInfoBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageButton backButton, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, ImageView logoImage, View divider, View overlay, EditText searchField, EditText filterField, LiveInfoMobileBinding infoMobileBinding, ConstraintLayout contentLayout, ImageView leftImage, ImageView rightImage, ConstraintLayout footerLayout, PlayerView playerView, LiveVerticalGridView channelGrid, LiveVerticalGridView programGrid, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView timeText) {
        // Passes 1 rather than NONE as the count of observed local fields, so the base reserves
        // one observable slot, unlike the sibling bases that pass 0.
        super(bindingComponent, root, 1);
        this.backButton = backButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.logoImage = logoImage;
        this.divider = divider;
        this.overlay = overlay;
        this.searchField = searchField;
        this.filterField = filterField;
        this.infoMobileBinding = infoMobileBinding;
        this.contentLayout = contentLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.footerLayout = footerLayout;
        this.playerView = playerView;
        this.channelGrid = channelGrid;
        this.programGrid = programGrid;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        // Aliases start here; each takes the same parameter as a field above, so both names point
        // at one object. For example menuButton and backButton are the same ImageButton, and a
        // click listener set through either replaces one set through the other.
        this.categoryGrid = programGrid;
        this.epgList = recyclerView;
        this.menuButton = backButton;
        this.epgButton = firstButton;
        this.favoriteButton = secondButton;
        this.lockButton = thirdButton;
        this.categorySearch = filterField;
        this.channelSearch = searchField;
        this.currentLogo = logoImage;
        this.loadingView = leftImage;
        this.favoriteBadge = rightImage;
        this.playerContainer = footerLayout;
        this.rootLayout = contentLayout;
        // The alias names do not follow the source names: scrollTextView is timeText and
        // liveTvTitle is subtitleText, while titleText has no alias.
        this.scrollTextView = timeText;
        this.liveTvTitle = subtitleText;
        // controls is the same LiveInfoMobileBinding object as infoMobileBinding, so the non-null
        // rule on that field applies to it too.
        this.controls = infoMobileBinding;
    }

    /** Inflates fragment_live_mobile into its binding. */
    public static LiveInfoBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is forwarded unchanged; the generic result is typed by this return, so
        // the binding class generated for the layout must be a LiveInfoBaseBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_mobile, parent, attachToParent);
    }
}
