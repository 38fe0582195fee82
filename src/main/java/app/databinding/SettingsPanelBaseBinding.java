/*
 * Holds final references to a settings panel's back button, divider, two text inputs, two grid
 * views, a sort spinner and a title. Each is assigned once from the constructor, and zero observed
 * fields are registered with the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telvodor.player.base.view.CustomSpinner;
import com.telvodor.player.base.view.LiveVerticalGridView;

@SuppressWarnings({ "unchecked","deprecation" })
public abstract class SettingsPanelBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final ImageButton backButton;
    public final View divider;
    public final EditText filterInput;
    public final EditText searchInput;
    public final LiveVerticalGridView channelList;
    public final LiveVerticalGridView groupList;
    public final CustomSpinner sortSpinner;
    public final TextView titleText;

    // Arguments are positional; filterInput and searchInput are both EditText, and channelList and
    // groupList share a type, so swapping either pair at a call site still compiles and binds the
    // wrong view.
    public SettingsPanelBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,final ImageButton backButton
        ,final View divider
        ,final EditText filterInput
        ,final EditText searchInput
        ,final LiveVerticalGridView channelList
        ,final LiveVerticalGridView groupList
        ,final CustomSpinner sortSpinner
        ,final TextView titleText
    ) {
        super(_bindingComponent, _root, NONE);
        this.backButton = backButton;
        this.divider = divider;
        this.filterInput = filterInput;
        this.searchInput = searchInput;
        this.channelList = channelList;
        this.groupList = groupList;
        this.sortSpinner = sortSpinner;
        this.titleText = titleText;
    }
}
