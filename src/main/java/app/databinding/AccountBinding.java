/*
 * Holds the views of a screen of label and value pairs plus one action view as final fields, so
 * callers reach them without lookups. A subclass finds the views and passes every one through the
 * constructor, which stores each in its matching field. Only actionButton is typed as a plain
 * View.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the account screen (fragment_account): label and value of each account detail, and the
 * action button.
 */
public abstract class AccountBinding extends ViewDataBinding {
    public final TextView deviceKeyLabel;
    public final TextView deviceKeyValue;
    public final TextView expireDateLabel;
    public final TextView expireDateValue;
    public final TextView macLabel;
    public final TextView macValue;
    public final TextView playlistExpireLabel;
    public final TextView playlistExpireValue;
    public final TextView profileTitle;
    public final TextView statusLabel;
    public final TextView statusValue;
    public final View actionButton;

    /**
     * Parameter order matches field order, and all but the last are TextViews, so two swapped
     * arguments would still compile and bind the wrong view.
     */
    public AccountBinding(DataBindingComponent bindingComponent, View root, TextView deviceKeyLabel,
            TextView deviceKeyValue, TextView expireDateLabel, TextView expireDateValue, TextView macLabel,
            TextView macValue, TextView playlistExpireLabel, TextView playlistExpireValue, TextView profileTitle,
            TextView statusLabel, TextView statusValue, View actionButton) {
        // Zero local fields, so this binding observes no variables.
        super(bindingComponent, root, 0);
        this.deviceKeyLabel = deviceKeyLabel;
        this.deviceKeyValue = deviceKeyValue;
        this.expireDateLabel = expireDateLabel;
        this.expireDateValue = expireDateValue;
        this.macLabel = macLabel;
        this.macValue = macValue;
        this.playlistExpireLabel = playlistExpireLabel;
        this.playlistExpireValue = playlistExpireValue;
        this.profileTitle = profileTitle;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.actionButton = actionButton;
    }
}
