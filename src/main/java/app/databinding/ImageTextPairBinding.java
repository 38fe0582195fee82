package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.f;

public abstract class ImageTextPairBinding extends f {
	public static final int NONE = 0;
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final TextView label;

	/**
	 * leftIcon and rightIcon share a type, so argument order alone decides which field each fills.
	 */
	public ImageTextPairBinding(b_2 component, View view, ImageView leftIcon, ImageView rightIcon,
			TextView label) {
		super(component, view, NONE);
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.label = label;
	}
}
