/*
 * Holds the splash screen's loading indicator as a final field, set once through the constructor
 * by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the splash screen (activity_splash): the loading indicator shown while the app info loads.
 */
public abstract class SplashBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the count of observable local fields; 0 means none are tracked.
     */
    public static final int flags = 0;

    public final ProgressBar loadingView;

    public SplashBinding(DataBindingComponent bindingComponent, View root, ProgressBar loadingView) {
        super(bindingComponent, root, flags);
        this.loadingView = loadingView;
    }
}
