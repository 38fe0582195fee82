/*
 * Keeps final references to a card item's container, icon and label, supplied once by a subclass
 * constructor that registers zero observed fields with the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings({ "unchecked","deprecation" })
public abstract class CardItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;

    // Arguments are taken positionally as container, icon, label; each has a distinct type, so a
    // misordered call fails to compile.
    public CardItemBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,final LinearLayout container
        ,final ImageView icon
        ,final TextView label
    ) {
        super(_bindingComponent, _root, NONE);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }
}
