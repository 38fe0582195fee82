/*
 * Handles both buttons of the password-change dialog: any action other than 0 just dismisses it.
 * Action 0 validates the three fields and, when all pass, stores the new password on the dialog.
 * It then sends that password with the device's MAC address, type and app version in a network
 * request. The dialog is set as the request's listener so it receives the outcome.
 */
package app.ui.dialog;

import util.RequestCodec;
import android.view.View;

import com.telvodor.player.app.MyApp;

import org.json.JSONObject;

import app.filter.CategoryFilter;
import util.AppUtils;
import util.StringConcat;
import app.network.NetworkRequest;

public final class PasswordActionListener implements View.OnClickListener {
    public final int action;
    public final PasswordDialogFragment fragment;
    public PasswordActionListener(PasswordDialogFragment dialog, int i) {
        this.action = i;
        this.fragment = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each check below stops at the first failure and marks only that field. The order is:
        // current empty, new empty, new not four characters, confirmation empty, current wrong,
        // confirmation mismatch. A new value of "123" fails the length check before the
        // confirmation is looked at.
        if (this.action != 0) {
            this.fragment.dismiss();
            return;
        }
        PasswordDialogFragment dialog = this.fragment;
        if (dialog.binding.parentPassInput.getText().toString().isEmpty()) {
            dialog.binding.parentPassInput.setError(MyApp.labels.getParent_pass_cant_empty());
            return;
        } else if (dialog.binding.newPassInput.getText().toString().isEmpty()) {
            dialog.binding.newPassInput.setError(MyApp.labels.getNew_pass_cant_empty());
            return;
        } else if (dialog.binding.newPassInput.getText().toString().length() != 4) {
            dialog.binding.newPassInput.setError(MyApp.labels.getNew_pass_length());
            return;
        } else if (dialog.binding.confirmPassInput.getText().toString().isEmpty()) {
            dialog.binding.confirmPassInput.setError(MyApp.labels.getConfirm_pass_cant_empty());
            return;
        } else if (!dialog.password.equalsIgnoreCase(dialog.binding.parentPassInput.getText().toString())) {
            dialog.binding.parentPassInput.setError(MyApp.labels.getPass_incorrect());
            return;
        } else if (!dialog.binding.newPassInput.getText().toString().equalsIgnoreCase(dialog.binding.confirmPassInput.getText().toString())) {
            dialog.binding.confirmPassInput.setError(MyApp.labels.getConfirm_pass_not_matched());
            return;
        } else {
            // Request hashes derived from the device id, the account and the current time
            long currentTimeMillis = System.currentTimeMillis();
            String androidId = AppUtils.getAndroidId(dialog.getContext());
            // Concatenation runs left to right as text, so at time 1000 the input is the id
            // followed by "1000" and then "2000". Newlines and carriage returns are removed from
            // every digest.
            String timedIdHash = RequestCodec.sha256(androidId + currentTimeMillis + (currentTimeMillis * 2)).replaceAll("[\\n\\r]", "");
            String accountHash = RequestCodec.sha256(StringConcat.builderOf(androidId, "___").append(dialog.accountId).toString()).replaceAll("[\\n\\r]", "");
            String accountTimeHash = RequestCodec.sha256(StringConcat.builderOf(androidId, "___").append(dialog.accountId).append("__").append(currentTimeMillis).toString()).replaceAll("[\\n\\r]", "");
            String idTimeHash = RequestCodec.sha256(androidId + currentTimeMillis).replaceAll("[\\n\\r]", "");
            String idHash = RequestCodec.sha256(androidId).replaceAll("[\\n\\r]", "");
            String idDigest = RequestCodec.md5(androidId).replaceAll("[\\n\\r]", "");
            // The dialog's stored password is replaced before the request is sent, so it holds the
            // new value whatever the response.
            dialog.password = dialog.binding.newPassInput.getText().toString();
            String macAddress = dialog.deviceInfo.getMacAddress();
            String newPassword = dialog.password;
            String appType = dialog.deviceInfo.getDeviceType();
            String version = MyApp.version;
            JSONObject body = new JSONObject();
            try {
                body.put("mac_address", macAddress);
                body.put("parent_control", newPassword);
                body.put("app_type", appType);
                body.put("version", version);
            } catch (Exception ignored) {
            }
            String payload = RequestCodec.jsonText(body);
            NetworkRequest request = new NetworkRequest(dialog.getContext(), 3000);
            request.send(RequestCodec.encode(payload), CategoryFilter.tagRecent, timedIdHash, accountHash, accountTimeHash, idTimeHash, idHash, idDigest);
            request.listener = dialog;
        }
    }

}
