/*
 * Holds the subscription panel's views as final public fields, set once by a subclass through the
 * constructor. Each argument is copied to the field of the same name, and ViewDataBinding is told
 * there are 0 observable fields. No view content, such as the QR image or the texts, is set here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the subscription panel (fragment_subscription): its buttons, the QR code, the device
 * details and the texts.
 */
public abstract class PanelBaseBinding extends ViewDataBinding {
    /**
     * The four AppCompatButton parameters come first and next to each other, so swapping two in a
     * subclass call compiles but binds the wrong button.
     */
    public final AppCompatButton cancelButton;
    public final AppCompatButton continueButton;
    public final AppCompatButton purchaseButton;
    public final AppCompatButton reloadButton;
    /**
     * Only the reference is kept; nothing in this class gives the image any content.
     */
    public final ImageView qrImage;
    public final LinearLayout infoContainer;
    /**
     * Seven TextView parameters follow in a row, so here too only their position keeps them apart.
     */
    public final TextView deviceKeyLabel;
    public final TextView deviceKeyValue;
    public final TextView macLabel;
    public final TextView macValue;
    public final TextView messageText;
    public final TextView titleText;
    public final TextView websiteText;

    public PanelBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatButton cancelButton,
            AppCompatButton continueButton, AppCompatButton purchaseButton, AppCompatButton reloadButton,
            ImageView qrImage, LinearLayout infoContainer, TextView deviceKeyLabel, TextView deviceKeyValue,
            TextView macLabel, TextView macValue, TextView messageText, TextView titleText, TextView websiteText) {
        // The 0 tells ViewDataBinding there are no observable local fields.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.purchaseButton = purchaseButton;
        this.reloadButton = reloadButton;
        this.qrImage = qrImage;
        this.infoContainer = infoContainer;
        this.deviceKeyLabel = deviceKeyLabel;
        this.deviceKeyValue = deviceKeyValue;
        this.macLabel = macLabel;
        this.macValue = macValue;
        this.messageText = messageText;
        this.titleText = titleText;
        this.websiteText = websiteText;
    }
}
