/*
 * Abstract binding base for the main screen that keeps nineteen view references in final fields.
 * These are grouped as a back button and two dividers, a content layout and logo, four grid views,
 * a scroll container, eight text views and a view switcher. MainScreenLandscapeBinding forwards
 * all of them unchanged and adds the pending-flag handling. The base performs no binding work of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveHorizontalGridView;
import com.telvodor.player.base.view.LiveVerticalGridView;

public abstract class MainScreenBinding extends ViewDataBinding {
	public static final int NONE = 0;
	public final ImageButton backButton;
	public final View topDivider;
	public final View bottomDivider;

	public final ConstraintLayout contentLayout;
	public final ImageView logoImage;

	public final LiveVerticalGridView firstGrid;
	public final LiveVerticalGridView secondGrid;
	/**
	 * This is the only horizontal grid. In constructor order it sits between secondGrid and
	 * thirdGrid, so a subclass must pass it in that position.
	 */
	public final LiveHorizontalGridView rowGrid;
	public final LiveVerticalGridView thirdGrid;
	public final ScrollView scrollContainer;

	public final TextView titleText;
	public final TextView summaryText;
	public final TextView durationText;
	public final TextView ratingText;
	public final TextView genreText;
	public final TextView yearText;
	public final TextView castText;
	public final TextView descriptionText;

	public final ViewSwitcher contentSwitcher;

	/**
	 * Parameters are purely positional and several share a type: three LiveVerticalGridView and
	 * eight TextView. A subclass that swaps two of them still compiles but stores the wrong view
	 * in each field.
	 */
	public MainScreenBinding(DataBindingComponent component, View view, ImageButton backButton, View topDivider,
			View bottomDivider, ConstraintLayout contentLayout, ImageView logoImage,
			LiveVerticalGridView firstGrid, LiveVerticalGridView secondGrid,
			LiveHorizontalGridView rowGrid, LiveVerticalGridView thirdGrid, ScrollView scrollContainer,
			TextView titleText, TextView summaryText, TextView durationText, TextView ratingText,
			TextView genreText, TextView yearText, TextView castText, TextView descriptionText,
			ViewSwitcher contentSwitcher) {
		// NONE, 0, is passed to the ViewDataBinding constructor, as in every base here.
		super(component, view, NONE);
		// Each field is assigned exactly once here and, being final, cannot be replaced later. A
		// different view can only be supplied at construction.
		this.backButton = backButton;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
		this.contentLayout = contentLayout;
		this.logoImage = logoImage;
		this.firstGrid = firstGrid;
		this.secondGrid = secondGrid;
		this.rowGrid = rowGrid;
		this.thirdGrid = thirdGrid;
		this.scrollContainer = scrollContainer;
		this.titleText = titleText;
		this.summaryText = summaryText;
		this.durationText = durationText;
		this.ratingText = ratingText;
		this.genreText = genreText;
		this.yearText = yearText;
		this.castText = castText;
		this.descriptionText = descriptionText;
		this.contentSwitcher = contentSwitcher;
	}
}
