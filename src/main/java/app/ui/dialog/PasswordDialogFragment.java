/*
 * onCreate loads the current parental PIN and the device key from AppPreferences. onCreateView
 * inflates the form and wires both buttons to PasswordActionListener, kind 0 for OK and kind 1 for
 * Cancel. The fragment is also the ResponseListener for the server call, so the answer arrives in
 * onResponse, which saves the returned PIN under parent_control and closes the dialog. On failure
 * the dialog stays open.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;

import org.json.JSONObject;

import app.databinding.FormBinding;
import app.network.ResponseListener;

/**
 * The parental PIN change dialog (settings "Parent control", tag fragment_parent): current, new and
 * confirmed PIN. PasswordActionListener checks them and sends the new PIN to the vendor API; its
 * answer comes back to onResponse, which keeps the new PIN for the PIN gate.
 */
public class PasswordDialogFragment extends DialogFragment implements ResponseListener {
    public FormBinding binding;
    public AppPreferences deviceInfo;
    public String password;
    public String accountId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
        deviceInfo = AppPreferences.getInstance();
        // password holds the PIN as it was when the dialog opened, and onResponse falls back to
        // it.
        password = deviceInfo.getParentalPin();
        accountId = deviceInfo.getDeviceKey();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false);
        binding.infotext.setText(MyApp.labels.getParent_control());
        binding.confirmButton.setText(MyApp.labels.getOk());
        binding.cancelButton.setText(MyApp.labels.getCancel());
        binding.confirmButton.setOnClickListener(new PasswordActionListener(this, 0));
        binding.cancelButton.setOnClickListener(new PasswordActionListener(this, 1));
        binding.parentPassInput.requestFocus();
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped along with the views, so it must not be used after this point.
        binding = null;
    }

    /** The server's answer to the PIN change: null when it failed, else the PIN it now keeps. */
    @Override
    public final void onResponse(JSONObject json, int code) {
        if (json == null) {
            // The toast uses the application context rather than the fragment's.
            Toast.makeText(MyApp.getInstance(), MyApp.labels.getCheck_internet(), Toast.LENGTH_SHORT).show();
            return;
        }
        // If the answer lacks parent_control, the old PIN is written back, so the stored value
        // stays the same.
        deviceInfo.sharedPreferences.edit().putString("parent_control", json.optString("parent_control", password)).apply();
        // Only a successful answer closes the dialog; after a failure it stays open for another
        // try.
        dismiss();
    }
}
