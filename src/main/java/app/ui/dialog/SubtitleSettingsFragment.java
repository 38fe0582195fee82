/*
 * Lets the user set subtitle size, on/off state, text color and background color, saving each
 * change at once to the preferences. onCreateView loads the size and enabled state, along with
 * size limits that depend on the device type. All row clicks arrive at onClick, which dispatches
 * by view id. Colors are chosen in a child SubtitleColorFragment that is toggled open or closed
 * and reaches back through a callback holding this fragment.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.movie.ui.TaggedDelegate;
import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.WordModels;
import com.telvodor.player.db.AppPreferences;
import app.core.DeviceUtils;
import androidx.core.content.ContextCompat;
import app.databinding.SettingsBinding;

public class SubtitleSettingsFragment extends DialogFragment implements View.OnClickListener {

    public SettingsBinding binding;
    public AppPreferences session;
    /**
     * Current size in points, loaded from preferences in onCreateView and kept within minFontSize
     * to maxFontSize by changeFontSize.
     */
    public int fontSize;
    /**
     * These starting values are replaced in onCreateView by values for the device type.
     */
    public int fontStep = 5;
    public int minFontSize = 12;
    public int maxFontSize = 60;
    public boolean subtitlesEnabled = false;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final void changeFontSize(int delta) {
        int newSize = fontSize + delta;
        // A step that would leave the range is ignored rather than clamped. On a phone (step 2,
        // range 6 to 48), a size of 47 stays 47 when raised, since 49 exceeds 48.
        if (newSize >= minFontSize && newSize <= maxFontSize) {
            fontSize = newSize;
            binding.versionText.setText(fontSize + "pt");

            AppPreferences prefs = session;
            // Each accepted step is saved immediately.
            prefs.setSubtitleSize(fontSize);
        }
    }

    public final void showColorPicker(boolean z) {
        FragmentManager fragmentManager = getChildFragmentManager();
        String TAG_COLOR = "fragment_subtitle_color";

        // A second request while the picker is shown closes it instead of opening another; the tag
        // is the lookup key for this toggle.
        Fragment o = fragmentManager.findFragmentByTag(TAG_COLOR);
        if (o != null) {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(o);
            transaction.commit();
        } else {
            SubtitleColorFragment colorFragment = new SubtitleColorFragment();
            // True when the left container was clicked and false for the right one.
            colorFragment.isTextColor = z;
            // The callback carries this fragment so the picker's back handling can refresh the
            // swatches here.
            colorFragment.callback = new TaggedDelegate(24, this);
            colorFragment.show(fragmentManager, TAG_COLOR);
        }
    }

    @Override
    public final void onClick(View view) {
        Context context = getContext();
        // Clicks that arrive after the fragment is detached are ignored.
        if (context == null) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.leftImageContainer) {
            showColorPicker(true);
        } else if (viewId == R.id.rightImageContainer) {
            showColorPicker(false);
        } else if (viewId == R.id.toggleLayout) {
            // The flag is flipped in memory and shown on the switch, then written straight to the
            // shared preferences. Without a SharedPreferences object, the switch changes but
            // nothing is saved.
            subtitlesEnabled = !subtitlesEnabled;
            binding.toggleSwitch.setChecked(subtitlesEnabled);
            AppPreferences prefs = session;
            boolean enabled = subtitlesEnabled;

            // store setting in shared preferences
            SharedPreferences sp = prefs.sharedPreferences;
            if (sp != null) {
                sp.edit().putBoolean("subtitle_enable", enabled).apply();
            }
        } else if (viewId == R.id.leftArrow) {
            changeFontSize(-fontStep);
        } else if (viewId == R.id.rightArrow) {
            changeFontSize(fontStep);
        } else if (viewId == R.id.backButton) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        session = AppPreferences.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SettingsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624029, container, false);

        if (DeviceUtils.isTv()) {
            // TV gets larger steps and limits than other devices. For example, a phone starting at
            // 20pt steps down 18, 16 and so on, to no lower than 6.
            fontStep = 5;
            minFontSize = 12;
            maxFontSize = 1000;
        } else {
            fontStep = 2;
            minFontSize = 6;
            maxFontSize = 48;
        }

        fontSize = session.getSubtitleSize();
        subtitlesEnabled = session.isSubtitleEnabled();

        binding.toggleSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), 2131231263));

        binding.rowOne.setOnClickListener(this);
        binding.rowThree.setOnClickListener(this);
        binding.rowTwo.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.menuButton.setOnClickListener(this);
        binding.toggleRow.setOnClickListener(this);

        WordModels words = MyApp.labels;

        binding.descriptionText.setText(words.getSubtitle_size());
        binding.footerText.setText(words.getSubtitle_settings());
        binding.subtitleText.setText(words.getEnable_subtitles());
        binding.valueText.setText(words.getSubtitle_color());
        binding.titleText.setText(words.getSubtitle_background());
        binding.versionText.setText(fontSize + "pt");

        binding.toggleSwitch.setChecked(subtitlesEnabled);
        // Color.parseColor throws IllegalArgumentException if a stored value is not a valid color
        // string.
        binding.rightImage.setBackgroundColor(Color.parseColor(session.getSubtitleColor()));
        binding.leftImage.setBackgroundColor(Color.parseColor(session.getSubtitleBackgroundColor()));

        // The menu button gets the initial focus for remote-control navigation.
        binding.menuButton.requestFocus();
        return binding.getRoot();
    }
}
