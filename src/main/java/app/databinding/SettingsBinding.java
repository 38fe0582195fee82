/*
 * Abstract binding base for a settings screen that stores fifteen view references as final fields,
 * set once from the constructor. They include image buttons, images, row layouts, text views and a
 * SwitchCompat. It does no binding itself; a subclass resolves the views and passes them in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
	public static final int NONE = 0;
	public final ImageButton backButton;
	public final ImageButton menuButton;

	public final ImageView leftImage;
	public final ImageView rightImage;

	public final ConstraintLayout rowOne;
	public final ConstraintLayout rowTwo;
	public final ConstraintLayout rowThree;

	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView descriptionText;
	public final TextView valueText;

	public final SwitchCompat toggleSwitch;
	/**
	 * This is a separate ConstraintLayout from rowOne to rowThree and is passed right after
	 * toggleSwitch in the constructor.
	 */
	public final ConstraintLayout toggleRow;

	public final TextView footerText;
	public final TextView versionText;

	/**
	 * Four ConstraintLayout and six TextView parameters share their types, so only position
	 * decides which field each one fills. A swapped pair compiles and binds the wrong row or
	 * label.
	 */
	public SettingsBinding(DataBindingComponent component, View view, ImageButton backButton, ImageButton menuButton,
			ImageView leftImage, ImageView rightImage, ConstraintLayout rowOne, ConstraintLayout rowTwo,
			ConstraintLayout rowThree, TextView titleText, TextView subtitleText, TextView descriptionText,
			TextView valueText, SwitchCompat toggleSwitch, ConstraintLayout toggleRow, TextView footerText,
			TextView versionText) {
		// NONE, 0, goes to the ViewDataBinding constructor, as in the other bases.
		super(component, view, NONE);
		// Fields are assigned in parameter order with no checks, so a null argument leaves its
		// field null for the life of the binding.
		this.backButton = backButton;
		this.menuButton = menuButton;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.rowThree = rowThree;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.descriptionText = descriptionText;
		this.valueText = valueText;
		this.toggleSwitch = toggleSwitch;
		this.toggleRow = toggleRow;
		this.footerText = footerText;
		this.versionText = versionText;
	}
}
