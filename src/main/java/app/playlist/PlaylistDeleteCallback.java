/*
 * Handles Yes on the delete confirmation. It builds a JSON body with the lower-cased MAC address,
 * the playlist id, the device type and the app version, and sends it through NetworkRequest with
 * request code 2000, together with several digests that RequestCodec computes from the Android ID.
 * The same object is registered as the request's listener. Its onResponse closes the dialog and,
 * on success, removes the entry at position from the stored app info, logs the result and reloads
 * the list. currentIndex and the saved selection are shifted so they keep pointing at the same
 * playlist.
 */
package app.playlist;

import util.RequestCodec;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.AppInfoModel;
import com.telvodor.player.pages.playlist.PlaylistActivity;

import org.json.JSONObject;

import app.filter.CategoryFilter;
import app.ui.dialog.ConfirmCallback;
import app.ui.dialog.ConfirmDialogFragment;
import app.network.NetworkRequest;
import app.network.ResponseListener;
import util.AppUtils;

/**
 * The delete confirmation of the playlist screen: Yes asks the vendor API to delete the playlist
 * (a playlist call without a URL), and once it has, the playlist leaves the app info and the list.
 * The position of the playlist in use follows: none when it was the one deleted, one up when the
 * deleted one stood before it.
 */
public final class PlaylistDeleteCallback implements ConfirmCallback, ResponseListener {
    public final PlaylistActivity activity;
    public final ConfirmDialogFragment dialog;
    public final AppInfoModel.UrlModel item;
    public final int position;

    public PlaylistDeleteCallback(PlaylistActivity activity, ConfirmDialogFragment dialog, AppInfoModel.UrlModel item, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        JSONObject jsonObject = new JSONObject();
        // Any exception while the fields are being filled is swallowed, so the request can go out
        // with fewer fields.
        try {
            jsonObject.put("mac_address", activity.appPreferences.getMacAddress().toLowerCase());
            jsonObject.put("playlist_id", item.getId());
            jsonObject.put("app_type", activity.appPreferences.getDeviceType());
            jsonObject.put("version", MyApp.version);
        } catch (Exception ignored) {
        }
        // One timestamp is shared by all the digests below, so they all agree on the same instant.
        long time = System.currentTimeMillis();
        String androidId = AppUtils.getAndroidId(activity);
        NetworkRequest request = new NetworkRequest(activity, 2000);
        request.send(RequestCodec.encode(RequestCodec.jsonText(jsonObject)), CategoryFilter.tagFavorite, RequestCodec.sha256(androidId + time + (2 * time)), RequestCodec.sha256(androidId + "___" + item.getId()),
                RequestCodec.sha256(androidId + "___" + item.getId() + "__" + time), RequestCodec.sha256(androidId + time), RequestCodec.sha256(androidId), RequestCodec.md5(androidId));
        request.listener = this;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResponse(JSONObject json, int code) {
        dialog.dismiss();
        // A null answer means the request failed; the playlist is kept and only the connection
        // message is shown.
        if (json == null) {
            activity.showNoConnection(MyApp.labels.getCheck_internet());
            return;
        }
        AppInfoModel appInfo = activity.appPreferences.getAppInfo();
        // remove(int) drops the entry by index, so position must still match the stored list's
        // order.
        appInfo.getResult().remove(position);
        activity.appPreferences.setAppInfo(appInfo);
        AppUtils.writeAppInfoLog(appInfo);
        // Example: with currentIndex 3, deleting position 1 makes it 2, deleting 3 makes it -1
        // (none in use), and deleting 5 leaves it at 3 with the preference untouched.
        if (position <= activity.currentIndex) {
            activity.currentIndex = position == activity.currentIndex ? -1 : activity.currentIndex - 1;
            PlaylistHelper.setSelectedIndex(activity.currentIndex);
        }
        activity.loadPlaylists();
    }
}
