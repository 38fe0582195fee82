/*
 * Fills a title-less dialog with the device's account details, reading everything once in
 * onCreateView. Label texts come from the shared word model. The MAC address and device key come
 * from the preferences singleton, status and expiry from its app info, and the playlist expiry
 * from its playlist info. The dialog therefore shows a snapshot and must be recreated to reflect
 * later changes. The binding lives only between onCreateView and onDestroyView.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.player.ClickDispatcher;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.WordModels;
import com.telvodor.player.db.AppPreferences;
import app.databinding.AccountBinding;

import java.util.Calendar;
import java.util.Locale;

public class AccountFragment extends DialogFragment {

    public AccountBinding binding;
    public WordModels words;
    public AppPreferences session;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is valid only while the view exists; clearing it lets the old view tree be
        // released while the fragment instance lives on.
        binding = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, 0);
        // Captured once per fragment creation, so a later replacement of the global label set is
        // not picked up by this instance.
        WordModels wordsInstance = MyApp.labels;
        this.words = wordsInstance;
        this.session = AppPreferences.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AccountBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624002, container, false);

        binding.profileTitle.setText(words.getProfile());
        binding.macLabel.setText(words.getMac_address());
        binding.deviceKeyLabel.setText(words.getDevice_key());
        binding.statusLabel.setText(words.getStatus());
        binding.expireDateLabel.setText(words.getExpire_date());
        binding.playlistExpireLabel.setText(words.getPlaylist_expire_date());

        binding.macValue.setText(session.getMacAddress());
        binding.deviceKeyValue.setText(session.getDeviceKey());

        String statusText = words.getFree_trial();
        if (session.getAppInfo().getIs_trial() == 1) {
            statusText = words.getActivated();
        }
        binding.statusValue.setText(statusText);

        binding.expireDateValue.setText(session.getAppInfo().getExpiredDate());

        long expDate = session.getPlaylistInfo().getExp_date();
        TextView textView = binding.playlistExpireValue;

        Locale locale = Locale.FRANCE;
        Calendar savedDate = Calendar.getInstance(locale);

        // expiry date is stored in seconds
        savedDate.setTimeInMillis(expDate * 1000);
        // The seconds value is multiplied by 1000 in long arithmetic, so 1700000000 s becomes
        // 1700000000000 ms without int overflow. The printed day follows the device's default time
        // zone, since the calendar is created without one.
        textView.setText(DateFormat.format("yyyy-MM-dd", savedDate).toString());

        binding.actionButton.setOnClickListener(new ClickDispatcher(12, this));

        View root = binding.getRoot();
        return root;
    }
}
