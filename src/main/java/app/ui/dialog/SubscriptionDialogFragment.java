/*
 * Shows a non-cancelable lock dialog with a headline, a message, the device's MAC address and
 * device key, a portal link and a QR code for the device login page. It also offers continue,
 * reload, cancel and purchase buttons. The headline, subheadline, state and host fields are not
 * set here. They are read when the view is built or a button is clicked. Each button hands its
 * click to ButtonClickListener with its own action code, and that listener reaches the host's
 * activity.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.player.ClickDispatcher;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.AppInfoModel;
import com.telvodor.player.db.AppPreferences;
import app.core.DeviceUtils;
import util.AppUtils;
import androidx.core.content.ContextCompat;
import app.databinding.PanelBaseBinding;

public class SubscriptionDialogFragment extends DialogFragment {
    public String headline;
    public String subheadline;
    public AppInfoModel appInfo;
    public AppPreferences session;
    public PanelBaseBinding binding;
    public M1.LockDialogCallback host;
    public int state = 0;

    @Override
    public final void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog createDialog = super.onCreateDialog(savedInstanceState);

        // With cancel and outside-touch turned off and back key-up consumed by BackKeyListener,
        // the dialog closes only through its buttons or the app restart.
        createDialog.setCancelable(false);
        createDialog.setCanceledOnTouchOutside(false);
        createDialog.setOnKeyListener(new BackKeyListener());
        return createDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the reference to the host and its activity once the dialog is gone.
        host = null;
    }

    @Override
    public final void onCreate(Bundle args) {
        super.onCreate(args);
        setStyle(STYLE_NO_TITLE, 0);

        session = AppPreferences.getInstance();
        appInfo = session.getAppInfo();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle savedInstanceState) {
        Context context = getContext();

        binding = (PanelBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624028, view, false);

        binding.continueButton.setText(MyApp.labels.getStr_continue());
        // For state -1 the continue label becomes OK on TV or open-website elsewhere, matching
        // what ButtonClickListener does in that state.
        if (state == -1) {
            if (DeviceUtils.isTv()) {
                binding.continueButton.setText(MyApp.labels.getOk());
            } else {
                binding.continueButton.setText(MyApp.labels.getOpen_website());
            }
        }
        binding.continueButton.setOnClickListener(new ButtonClickListener(this, 0));

        binding.reloadButton.setText(MyApp.labels.getReload());
        binding.reloadButton.setOnClickListener(new ButtonClickListener(this, 1));

        binding.cancelButton.setText(MyApp.labels.getCancel());
        binding.cancelButton.setOnClickListener(new ButtonClickListener(this, 2));

        binding.purchaseButton.setOnClickListener(new ButtonClickListener(this, 3));

        binding.titleText.setText(headline);
        binding.messageText.setText(subheadline);

        binding.websiteText.setText("https://www.player-portal.example/");
        // The login URL carries the MAC address and device key as query values. It serves both the
        // link click and the QR code.
        String dynamicUrl = "https://www.player-portal.example//login?mac_address=" + this.session.getMacAddress()
                + "&device_key=" + this.session.getDeviceKey();
        binding.websiteText.setOnClickListener(new ClickDispatcher(18, dynamicUrl));

        binding.macValue.setText(session.getMacAddress());
        binding.deviceKeyValue.setText(session.getDeviceKey());
        binding.macLabel.setText(MyApp.labels.getMac_address());
        binding.deviceKeyLabel.setText(MyApp.labels.getDevice_key());

        // The device info block is hidden when an update is available for the stored app info, and
        // shown otherwise.
        if (AppUtils.isUpdateAvailable(appInfo)) {
            binding.infoContainer.setVisibility(View.GONE);
        } else {
            binding.infoContainer.setVisibility(View.VISIBLE);
        }

        // getContext() is null when the fragment is not attached, and then the QR image is left
        // empty. Otherwise the drawable is converted to a bitmap and passed with the URL to the QR
        // generator.
        if (context != null) {
            Bitmap qrBitmap = AppUtils.generateQrCode(dynamicUrl,
                    AppUtils.drawableToBitmap(ContextCompat.getDrawable(context, 2131231243))
            );
            binding.qrImage.setImageBitmap(qrBitmap);
        }

        // Continue gets the initial focus, giving remote-control navigation a starting point.
        binding.continueButton.requestFocus();
        return binding.getRoot();
    }
}
