/*
 * Abstract base that holds five final view references for a blur panel; subclasses resolve the
 * views and pass them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurPanelBinding extends ViewDataBinding {
	public static final int NONE = 0;
	public final BlurView blurView;
	public final ImageButton closeButton;
	public final RecyclerView listView;
	public final TextView titleText;
	public final View divider;

	public BlurPanelBinding(DataBindingComponent component, View view, BlurView blurView, ImageButton closeButton,
			RecyclerView listView, TextView titleText, View divider) {
		// The third ViewDataBinding argument is the count of observed local fields, so none are
		// tracked.
		super(component, view, NONE);
		this.blurView = blurView;
		this.closeButton = closeButton;
		this.listView = listView;
		this.titleText = titleText;
		this.divider = divider;
	}
}
