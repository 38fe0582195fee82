/*
 * Abstract data binding for a layout with a thumbnail, three text views, an action view and a
 * divider. The constructor stores them once in final fields from views the subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ItemCardBinding extends ViewDataBinding {
	public static final int NONE = 0;
	public final ImageView thumbnail;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView durationText;
	public final View actionView;
	public final View rootDivider;
	
	/**
	 * rootDivider comes first here even though it is declared last, and the three TextViews share
	 * a type. Callers must follow this parameter order exactly, or views get crossed without a
	 * compile error.
	 */
	public ItemCardBinding(DataBindingComponent bindingComponent, View root, View rootDivider, ImageView thumbnail, TextView titleText, TextView subtitleText, TextView durationText,
							  View actionView) {
		super(bindingComponent, root, NONE);
		this.rootDivider = rootDivider;
		this.thumbnail = thumbnail;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.durationText = durationText;
		this.actionView = actionView;
	}
}
