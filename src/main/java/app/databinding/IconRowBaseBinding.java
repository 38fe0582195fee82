/*
 * Holds final references to an icon row's icon and container, set once by a subclass constructor
 * that passes zero observed fields up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

@SuppressWarnings({ "unchecked","deprecation" })
public abstract class IconRowBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final LinearLayout container;
    public final ImageView icon;

    // Takes icon before container, the reverse of the container-then-icon order in
    // CardItemBaseBinding.
    public IconRowBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,final ImageView icon
        ,final LinearLayout container
    ) {
        super(_bindingComponent, _root, NONE);
        this.icon = icon;
        this.container = container;
    }
}
