/*
 * Abstract binding base holding two image views and a text label as final fields, set once from
 * constructor arguments. ImageCardBinding supplies them already resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding {
	public static final int NONE = 0;
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final TextView label;

	public ImageTextPairBinding(DataBindingComponent component, View view, ImageView leftIcon, ImageView rightIcon,
			TextView label) {
		super(component, view, NONE);
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.label = label;
	}
}
