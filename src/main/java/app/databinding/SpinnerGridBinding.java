/*
 * Abstract data binding for a layout with a spinner, two text inputs, two vertical grids, a clear
 * button, a divider and a status text. The constructor stores each view once, except the two
 * grids, which are stored twice. categoryView is the same object as leftGrid and seriesView the
 * same object as rightGrid, so code reading either name reaches one view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.telvodor.player.base.view.CustomSpinner;
import com.telvodor.player.base.view.LiveVerticalGridView;

public abstract class SpinnerGridBinding extends ViewDataBinding {
	public static final int NONE = 0;
	public final ImageButton clearButton;
	public final CustomSpinner spinner;
	public final EditText nameInput;
	public final EditText codeInput;
	public final LiveVerticalGridView leftGrid;
	public final LiveVerticalGridView rightGrid;
	/** The grids again under the names the poster click (AdapterClickListener kind 15) reads. */
	public final LiveVerticalGridView categoryView;
	public final LiveVerticalGridView seriesView;
	public final View divider;
	public final TextView statusText;
	
	/**
	 * The eanInput argument is stored in codeInput. The two EditTexts and the two grids each share
	 * a type, so the argument order here, not the field order, decides which view each field
	 * holds.
	 */
	public SpinnerGridBinding(DataBindingComponent bindingComponent, View root, ImageButton clearButton, View divider, EditText nameInput, EditText eanInput, LiveVerticalGridView leftGrid,
								 LiveVerticalGridView rightGrid, CustomSpinner spinner, TextView statusText) {
		super(bindingComponent, root, NONE);
		this.clearButton = clearButton;
		this.divider = divider;
		this.nameInput = nameInput;
		this.codeInput = eanInput;
		this.leftGrid = leftGrid;
		this.rightGrid = rightGrid;
		this.categoryView = leftGrid;
		this.seriesView = rightGrid;
		this.spinner = spinner;
		this.statusText = statusText;
	}
}
