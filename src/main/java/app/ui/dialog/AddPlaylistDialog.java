/*
 * Form dialog that adds a new playlist or edits an existing one, then uploads it and saves the
 * server's answer into the stored app info. onCreateView loads the saved playlists, fills the form
 * when selectedIndex points at one of them, and wires the buttons to onClick. The form has two
 * modes, a plain M3U link or host plus username and password, and the useCredentials flag switches
 * between them through updateFormFields. submitPlaylist checks the fields, builds a JSON body and
 * a set of hash tokens, and sends them with this dialog as the listener. onResponse then replaces
 * or appends the playlist and persists the whole list.
 */
package app.ui.dialog;

import util.RequestCodec;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.player.ClickDispatcher;
import app.movie.ui.TaggedDelegate;
import app.data.TaggedCallback;
import app.filter.CategoryFilter;
import com.telvodor.player.db.AppPreferences;
import app.network.NetworkRequest;
import app.network.ResponseListener;
import util.AppUtils;
import app.databinding.FormLayoutBinding;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.AppInfoModel;
import com.telvodor.player.models.WordModels;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The owner sets selectedIndex before showing the dialog to edit one entry; it stays -1 for a new
 * playlist.
 */
public class AddPlaylistDialog extends DialogFragment implements View.OnClickListener, ResponseListener {

    public AppInfoModel appInfo;
    public WordModels words;
    public AppPreferences repository;
    public FormLayoutBinding binding;
    public PlaylistDialogListener dismissListener;

    /**
     * True selects the username/password form, false the single M3U link field.
     */
    public boolean useCredentials = false;

    /**
     * Replaced by the stored list in onCreateView when app info exists, so edits and appends
     * change that list in place before it is saved back.
     */
    public List playlists = new ArrayList<AppInfoModel.UrlModel>();
    public int selectedIndex = -1;

    /**
     * The binding is null between onDestroyView and the next onCreateView, so code that touches it
     * must run only while the view exists.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The key listener is attached to the Dialog itself, so it sees key events before the
        // fragment's views do.
        dialog.setOnKeyListener(new DialogKeyListener(this, 0));
        return dialog;
    }

    public final void submitPlaylist() {
        String playlistUrl, username, password, playId = "";
        // An empty id marks a new playlist for the server; editing sends the stored id so the
        // server updates that entry.
        playId = selectedIndex != -1 ? ((AppInfoModel.UrlModel) playlists.get(selectedIndex)).getId() : "";
        password = "";
        // A blank name gets a numbered default, for example "Playlist4" when three playlists
        // already exist.
        if (binding.emailField.getText().toString().isEmpty()) {
            binding.emailField.setText("Playlist" + (playlists.size() + 1));
        }
        String playlistName = binding.emailField.getText().toString();
        if (binding.nameField.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), words.getPut_m3u_link(), Toast.LENGTH_SHORT).show();
            return;
        }
        playlistUrl = binding.nameField.getText().toString().trim();
        if (!(playlistUrl.startsWith("http://") || playlistUrl.startsWith("https://"))) {
            Toast.makeText(getContext(), "Invalid URL", Toast.LENGTH_SHORT).show();
            binding.nameField.requestFocus();
            return;
        }
        if (useCredentials) {
            if (binding.phoneField.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), words.getPut_username(), Toast.LENGTH_SHORT).show();
                return;
            }
            if (binding.passwordField.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), words.getPut_password(), Toast.LENGTH_SHORT).show();
                return;
            }
            username = binding.phoneField.getText().toString().trim();
            password = binding.passwordField.getText().toString().trim();
            playlistUrl = (playlistUrl + "/get.php?username=" + username + "&password=" + password + "&output=ts&type=m3u_plus").trim();
        }
        String macAddress = repository.getMacAddress().toLowerCase();
        String appType = repository.getDeviceType();
        String appVersion = MyApp.version;
        JSONObject jsonObject = new JSONObject();
        // Any JSON error is ignored, so the request may go out with some fields left out.
        try {
            jsonObject.put("mac_address", macAddress);
            jsonObject.put("playlist_id", playId);
            jsonObject.put("playlist_name", playlistName);
            jsonObject.put("playlist_url", playlistUrl);
            jsonObject.put("playlist_type", "general");
            jsonObject.put("app_type", appType);
            jsonObject.put("version", appVersion);
        } catch (Exception ignored) {
        }
        String jsonString = RequestCodec.jsonText(jsonObject);
        long currentTime = System.currentTimeMillis();
        String androidId = AppUtils.getAndroidId(getContext());
        // Tokens sent with the request, derived from the device id, the password and the current time
        String timedIdHash = RequestCodec.sha256((androidId + currentTime + (2 * currentTime))).replaceAll("[\\n\\r]", "");
        String passwordHash = RequestCodec.sha256((androidId + "___" + password)).replaceAll("[\\n\\r]", "");
        String passwordTimeHash = RequestCodec.sha256((androidId + "___" + password) + "__" + currentTime).replaceAll("[\\n\\r]", "");
        String idTimeHash = RequestCodec.sha256(androidId + currentTime).replaceAll("[\\n\\r]", "");
        String idHash = RequestCodec.sha256(androidId).replaceAll("[\\n\\r]", "");
        String idDigest = RequestCodec.md5(androidId).replaceAll("[\\n\\r]", "");
        NetworkRequest request = new NetworkRequest(getContext(), 1000);
        request.send(RequestCodec.encode(jsonString), CategoryFilter.tagFavorite, timedIdHash, passwordHash, passwordTimeHash, idTimeHash, idHash, idDigest);
        // The listener is set after send returns, so the answer comes back to onResponse.
        request.listener = this;
    }

    /**
     * Moves focus to the button for the mode just shown, and hides the username and password
     * fields and their labels in M3U mode.
     */
    public final void updateFormFields() {
        if (useCredentials) {
            binding.hintLabel.setText(words.getPort());
            binding.captionLabel.setText(words.getUsername());
            binding.errorLabel.setText(words.getPassword());
            binding.captionLabel.setVisibility(View.VISIBLE);
            binding.errorLabel.setVisibility(View.VISIBLE);
            binding.phoneField.setVisibility(View.VISIBLE);
            binding.passwordField.setVisibility(View.VISIBLE);
            binding.cancelButton.requestFocus();
        } else {
            binding.hintLabel.setText(words.getEnter_m3u());
            binding.captionLabel.setVisibility(View.GONE);
            binding.errorLabel.setVisibility(View.GONE);
            binding.phoneField.setVisibility(View.GONE);
            binding.passwordField.setVisibility(View.GONE);
            binding.submitButton.requestFocus();
        }
    }

    @Override
    public final void onResponse(JSONObject result, int tag) {
        if (result != null) {
            try {
                AppInfoModel.UrlModel urlModel = new AppInfoModel.UrlModel();
                urlModel.setId(result.getString("id"));
                urlModel.setName(result.getString("name").trim());
                urlModel.setUrl(result.getString("url").trim());
                // Editing overwrites the entry at selectedIndex; a new playlist is appended at the
                // end.
                if (selectedIndex != -1) {
                    playlists.set(selectedIndex, urlModel);
                } else {
                    playlists.add(urlModel);
                }
                appInfo.setResult(playlists);
                repository.setAppInfo(appInfo);
                AppUtils.writeAppInfoLog(appInfo);
                // The whole list is written back to preferences before the success dialog appears,
                // so the saved playlists already include the change.
                new InfoDialog(getContext(), words.getStr_playlist_uploaded_successfully(), words.getOk(), new TaggedCallback(14, this)).show();
            } catch (Exception ignored) {
                // An answer without the playlist's id, name or url saved nothing.
                Toast.makeText(getContext(), words.getPlaylist_is_not_working(), Toast.LENGTH_SHORT).show();
            }
        } else {
            FragmentManager activity = getChildFragmentManager();
            FragmentTransaction fT = activity.beginTransaction();
            Fragment prev = activity.findFragmentByTag("no_connection");
            if (prev != null) {
                fT.remove(prev).commit();
            } else {
                String noInternet = words.getCheck_internet();
                NoConnectionDialogFragment newFrag = new NoConnectionDialogFragment();
                newFrag.message = noInternet;
                newFrag.listener = new TaggedDelegate(23, this);
                newFrag.show(activity, "no_connection");
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Each mode button flips the flag and refreshes the form; the third id starts the upload.
        if (v.getId() == R.id.advanced) {
            useCredentials = true;
            updateFormFields();
        } else if (v.getId() == R.id.standard) {
            useCredentials = false;
            updateFormFields();
        } else if (v.getId() == R.id.simpleButton){
            submitPlaylist();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Drops the listener reference once the dialog closes.
        dismissListener = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // The labels must be loaded here, because onCreateView reads them to fill every text.
        words = MyApp.labels;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int layoutId = 2131624003;
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        repository = AppPreferences.getInstance();
        appInfo = repository.getAppInfo();
        // With no saved app info the empty list from the field stays in use.
        if (appInfo != null) {
            playlists = appInfo.getResult();
        }
        binding.legalLabel.setText(words.getAdd_playlist());
        binding.cancelButton.setText(words.getXtreme_codes());
        binding.cancelButton.setOnClickListener(this);
        binding.submitButton.setText(words.getAdd_m3u());
        binding.submitButton.setOnClickListener(this);
        binding.primaryButton.setText(words.getAdd_playlist());
        binding.primaryButton.setOnClickListener(this);
        binding.secondaryButton.setText(words.getCancel());
        binding.secondaryButton.setOnClickListener(new ClickDispatcher(13, this));
        binding.footerLabel.setText(repository.getMacAddress());
        binding.subtitleLabel.setText(words.getMac_address());
        binding.titleLabel.setText(words.getPlaylist_name());
        // Editing: a stored link containing both "username" and "password" opens in credentials
        // mode, with its parts split back into the three fields.
        if (selectedIndex != -1) {
            if (((AppInfoModel.UrlModel) playlists.get(selectedIndex)).getUrl().contains("username") && ((AppInfoModel.UrlModel) playlists.get(selectedIndex)).getUrl().contains("password")) {
                useCredentials = true;
                TextView textView = binding.nameField;
                String replaceAll = ((AppInfoModel.UrlModel) playlists.get(selectedIndex)).getUrl().replaceAll(" ", "");
                String str = "";
                try {
                    URL url = new URL(replaceAll.trim());
                    str = url.getProtocol() + "://" + url.getAuthority();
                } catch (Exception ignored) { }
                textView.setText(str);
                TextView textView2 = binding.phoneField;
                String replaceAll2 = ((AppInfoModel.UrlModel) playlists.get(selectedIndex)).getUrl().replaceAll(" ", "");
                String str2 = "";
                try {
                    URL url2 = new URL(replaceAll2.trim());
                    // Takes the value of the first query parameter, "u" in the example above, so
                    // it relies on username coming first; on any parse error the field is left
                    // empty.
                    str2 = url2.getQuery().split("&")[0].split("=")[1];
                } catch (Exception ignored) { }
                textView2.setText(str2);
                TextView textView3 = binding.passwordField;
                String replaceAll3 = ((AppInfoModel.UrlModel) playlists.get(selectedIndex)).getUrl().replaceAll(" ", "");
                String str3 = "";
                try {
                    // The second query parameter is read as the password, "p" in the example.
                    str3 = new URL(replaceAll3.trim()).getQuery().split("&")[1].split("=")[1];
                } catch (Exception ignored) { }
                textView3.setText(str3);
            } else {
                useCredentials = false;
                // Any other link opens unchanged in the single M3U field.
                binding.nameField.setText(((AppInfoModel.UrlModel) playlists.get(selectedIndex)).getUrl());
            }
            binding.emailField.setText(((AppInfoModel.UrlModel) playlists.get(selectedIndex)).getName());
            binding.primaryButton.setText(words.getStr_update_playlist());
            binding.legalLabel.setText(words.getStr_edit_playlist());
        }
        updateFormFields();
        return binding.getRoot();
    }
}
