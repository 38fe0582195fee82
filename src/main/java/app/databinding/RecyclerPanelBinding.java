/*
 * Abstract binding base that stores a close button, a recycler list and two text views in final
 * fields. The constructor renames them: closeButton is kept in close, listView in list, titleLabel
 * in title and subtitleLabel in guide.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
	public static final int NONE = 0;
	public final ImageButton close;
	public final RecyclerView list;
	public final TextView title;
	public final TextView guide;

	public RecyclerPanelBinding(DataBindingComponent component, View view, ImageButton closeButton,
			RecyclerView listView, TextView titleLabel, TextView subtitleLabel) {
		super(component, view, NONE);
		this.close = closeButton;
		this.list = listView;
		this.title = titleLabel;
		this.guide = subtitleLabel;
	}
}
