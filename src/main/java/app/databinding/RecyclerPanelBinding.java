package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a panel with a close button, a list and two labels.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {
	public static final int NONE = 0;
	public final ImageButton closeButton;
	public final RecyclerView listView;
	public final TextView titleLabel;
	public final TextView subtitleLabel;

	/**
	 * The two TextViews are positional, so swapping them at the call site still compiles.
	 */
	public RecyclerPanelBinding(DataBindingComponent component, View view, ImageButton closeButton,
			RecyclerView listView, TextView titleLabel, TextView subtitleLabel) {
		super(component, view, NONE);
		this.closeButton = closeButton;
		this.listView = listView;
		this.titleLabel = titleLabel;
		this.subtitleLabel = subtitleLabel;
	}
}
