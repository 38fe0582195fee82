/*
 * Receives views that have already been found and forwards them unchanged to SettingsBinding,
 * adding only a dirty flag guarded by this object's monitor. This constructor neither tags the
 * root nor calls invalidateAll(), and dirtyFlags starts at its default 0. As a result,
 * hasPendingBindings() reports false until invalidateAll() is called. executeBindings() sets no
 * values on the views and only resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telvodor.player.R;

/**
 * Binding of fragment_subtitle, built by DataBinderMapperImpl from the views it maps.
 * The clickable views have the ids SubtitleSettingsFragment tells apart (the root, toggleRow, is
 * toggleLayout); the others carry android:tag="binding_N" for slot N.
 */
public final class FragmentSubtitleBindingImpl extends SettingsBinding {
    /**
     * Maps R.id constants to slot numbers; the static block below fills it once when the class
     * initialises.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, Java's default for a long field, unlike the -1 the self-mapping bindings use.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.leftArrow, 10);
        viewsWithIds.put(R.id.rightArrow, 12);
        viewsWithIds.put(R.id.leftImageContainer, 17);
        viewsWithIds.put(R.id.rightImageContainer, 3);
        viewsWithIds.put(R.id.backButton, 13);
    }

    /**
     * The argument order must match SettingsBinding's parameters; all fifteen views are passed
     * through and none are dropped.
     */
    public FragmentSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, ImageButton backButton,
            ImageButton menuButton, ImageView leftImage, ImageView rightImage, ConstraintLayout rowOne,
            ConstraintLayout rowTwo, ConstraintLayout rowThree, TextView titleText, TextView subtitleText,
            TextView descriptionText, TextView valueText, SwitchCompat toggleSwitch, ConstraintLayout toggleRow,
            TextView footerText, TextView versionText) {
        super(bindingComponent, root, backButton, menuButton, leftImage, rightImage, rowOne, rowTwo, rowThree,
                titleText, subtitleText, descriptionText, valueText, toggleSwitch, toggleRow, footerText,
                versionText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the monitor is released, so the rebind request is never made while this lock
        // is held.
        requestRebind();
    }
}
