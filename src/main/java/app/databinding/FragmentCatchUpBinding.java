/*
 * Holds the fifteen views of a channel's catch-up screen as final fields so fragment code can
 * reach them without lookups. The constructor only stores what a subclass passes in; it looks
 * nothing up and checks nothing, so a null argument becomes a null field. Its parameter order is
 * the contract with the subclass that resolves the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveHorizontalGridView;
import com.telvodor.player.base.view.LiveVerticalGridView;

/**
 * Views of a channel's catch-up screen (fragment_epg): the days, the programmes of the day and the
 * details of the selected programme.
 */
public abstract class FragmentCatchUpBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageView channelIcon;
    public final TextView channelName;
    public final LiveHorizontalGridView dayList;
    public final TextView description;
    public final TextView duration;
    public final LinearLayout durationLayout;
    public final TextView endTime;
    public final LiveVerticalGridView epgList;
    public final ViewSwitcher flipper;
    public final LinearLayout scrollContent;
    public final ScrollView scrollView;
    public final TextView startTime;
    public final LinearLayout timeLayout;
    public final TextView title;

    /**
     * Many parameters share a type (six TextViews, three LinearLayouts), so passing a swapped pair
     * compiles and only shows up as wrong text or layout at run time.
     */
    public FragmentCatchUpBinding(DataBindingComponent bindingComponent, View root, ImageButton backButton,
            ImageView channelIcon, TextView channelName, LiveHorizontalGridView dayList, TextView description,
            TextView duration, LinearLayout durationLayout, TextView endTime, LiveVerticalGridView epgList,
            ViewSwitcher flipper, LinearLayout scrollContent, ScrollView scrollView, TextView startTime,
            LinearLayout timeLayout, TextView title) {
        // The 0 says no local fields are observed, so no view here is updated through change
        // listeners.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.channelIcon = channelIcon;
        this.channelName = channelName;
        this.dayList = dayList;
        this.description = description;
        this.duration = duration;
        this.durationLayout = durationLayout;
        this.endTime = endTime;
        this.epgList = epgList;
        this.flipper = flipper;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.startTime = startTime;
        this.timeLayout = timeLayout;
        this.title = title;
    }
}
