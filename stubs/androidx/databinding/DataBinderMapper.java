// Stand-in for androidx.databinding.DataBinderMapper (the data-binding runtime is not served here):
// turns an inflated layout's root, by its layout id, into that layout's binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of the layout whose root is {@code view}, or null for a layout this mapper does not know. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding of a layout with several roots (a merge), or null. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** Mappers of the libraries whose layouts this one's layouts may bind. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
