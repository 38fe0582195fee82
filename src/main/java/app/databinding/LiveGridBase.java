/*
 * Declares the fields for the live-TV fragment layout and a static inflate entry point. The
 * constructor stores 20 views and one nested LiveControlsBaseBinding, then copies 17 of those
 * references into second fields with other names, so each alias and its source name refer to one
 * object. The aliases add no views of their own, and since every field is final and set once here,
 * the two names cannot drift apart. Only topDivider, bottomDivider, playerView and titleText have
 * a single name.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.player.R;
import com.telvodor.player.base.view.LiveVerticalGridView;

/**
 * Base for FragmentLiveBindingImpl. It is the only base here that holds a nested binding, includedInfo,
 * besides its views.
 */
public abstract class LiveGridBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageButton backButton;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final ImageView logoView;
    public final View topDivider;
    public final View bottomDivider;
    public final EditText searchInput;
    public final EditText filterInput;
    /**
     * Nested binding for an included layout; controls refers to this same object.
     */
    public final LiveControlsBaseBinding includedInfo;
    public final ConstraintLayout headerLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout contentLayout;
    public final PlayerView playerView;
    public final LiveVerticalGridView horizontalGrid;
    public final LiveVerticalGridView verticalGrid;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    /** The same views under the names LiveTvOverlayFragment reads them by. */
    public final LiveVerticalGridView categoryGrid, channelGrid;
    /**
     * epgList is recyclerView under another name.
     */
    public final RecyclerView epgList;
    public final ImageButton menuButton;
    /**
     * These three alias firstButton, secondButton and thirdButton, in that order.
     */
    public final AppCompatButton epgButton, favoriteButton, lockButton;
    public final EditText categorySearch, channelSearch;
    /**
     * currentLogo is logoView, while loadingView and favoriteBadge are the ImageViews passed as
     * leftIcon and rightIcon.
     */
    public final ImageView currentLogo, loadingView, favoriteBadge;
    /**
     * playerContainer is contentLayout, and rootLayout aliases headerLayout, not the binding's
     * root view; getRoot() returns the latter.
     */
    public final ConstraintLayout playerContainer, rootLayout;
    /**
     * scrollTextView aliases footerText and liveTvTitle aliases subtitleText; titleText has no
     * second name.
     */
    public final TextView scrollTextView, liveTvTitle;
    public final LiveControlsBaseBinding controls;

    /**
     * Fields are stored as given. FragmentLiveBindingImpl forwards its arguments in this same order.
     */
    public LiveGridBase(DataBindingComponent bindingComponent, View root,
                ImageButton backButton,
                AppCompatButton firstButton,
                AppCompatButton secondButton,
                AppCompatButton thirdButton,
                ImageView logoView,
                View topDivider,
                View bottomDivider,
                EditText searchInput,
                EditText filterInput,
                LiveControlsBaseBinding includedInfo,
                ConstraintLayout headerLayout,
                ImageView leftIcon,
                ImageView rightIcon,
                ConstraintLayout contentLayout,
                PlayerView playerView,
                LiveVerticalGridView horizontalGrid,
                LiveVerticalGridView verticalGrid,
                RecyclerView recyclerView,
                TextView titleText,
                TextView subtitleText,
                TextView footerText
                ) {
        // Passes 1 where the other bases here pass NONE, so ViewDataBinding sizes its
        // observed-field array for one entry.
        super(bindingComponent, root, 1);
        this.backButton = backButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.logoView = logoView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.searchInput = searchInput;
        this.filterInput = filterInput;
        this.includedInfo = includedInfo;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.playerView = playerView;
        this.horizontalGrid = horizontalGrid;
        this.verticalGrid = verticalGrid;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        // From here each line gives an already stored reference a second name; removing one alias
        // leaves the source field working, but any code reading the removed name would no longer
        // compile.
        this.categoryGrid = horizontalGrid;
        this.channelGrid = verticalGrid;
        this.epgList = recyclerView;
        this.menuButton = backButton;
        this.epgButton = firstButton;
        this.favoriteButton = secondButton;
        this.lockButton = thirdButton;
        this.categorySearch = searchInput;
        this.channelSearch = filterInput;
        this.currentLogo = logoView;
        this.loadingView = leftIcon;
        this.favoriteBadge = rightIcon;
        this.playerContainer = contentLayout;
        this.rootLayout = headerLayout;
        this.scrollTextView = footerText;
        this.liveTvTitle = subtitleText;
        this.controls = includedInfo;
    }

    /** Inflates fragment_live into its binding. */
    public static LiveGridBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is inferred from the return type, so if the binding registered for
        // fragment_live is not a LiveGridBase, this line throws ClassCastException. With
        // attachToParent true, the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live, parent, attachToParent);
    }
}
