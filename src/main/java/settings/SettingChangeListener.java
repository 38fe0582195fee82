/*
 * Writes a setting chosen by index into the fragment's preferences, with kind picking which
 * setting. Kind 0 maps index 0 to "ts" and any other index to "m3u8" under live_stream_format.
 * Kinds 2 to 5 store the raw index under live_order, external_player, time_format and
 * update_period. Every other kind, including 1, sets the device type through prefs.setDeviceType.
 * Each call reads fragment.prefs at that moment, so SettingsFragment.onCreate must already have
 * run.
 */
package settings;

import android.content.SharedPreferences;

import util.AppUtils;

public final class SettingChangeListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingChangeListener(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    /**
     * Writes use apply, which updates the in-memory preferences at once and saves to disk in the
     * background. When the shared preferences object is null, the choice is dropped without any
     * error.
     */
    public void onSettingChanged(int i) {
        switch (this.kind) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                String str = i == 0 ? "ts" : "m3u8";
                SharedPreferences sharedPreferences = settingsFragment.prefs.sharedPreferences;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putString("live_stream_format", str).apply();
                    return;
                }
                return;
            case 2:
                SettingsFragment orderFragment = this.fragment;
                SharedPreferences orderPrefs = orderFragment.prefs.sharedPreferences;
                if (orderPrefs != null) {
                    orderPrefs.edit().putInt("live_order", i).apply();
                    return;
                }
                return;
            case 3:
                SettingsFragment playerFragment = this.fragment;
                SharedPreferences playerPrefs = playerFragment.prefs.sharedPreferences;
                if (playerPrefs != null) {
                    SharedPreferences.Editor playerEditor = playerPrefs.edit();
                    playerEditor.putInt("external_player", i);
                    playerEditor.apply();
                    return;
                }
                return;
            case 4:
                SettingsFragment timeFragment = this.fragment;
                SharedPreferences timePrefs = timeFragment.prefs.sharedPreferences;
                if (timePrefs != null) {
                    timePrefs.edit().putInt("time_format", i).apply();
                    return;
                }
                return;
            case 5:
                SettingsFragment periodFragment = this.fragment;
                SharedPreferences periodPrefs = periodFragment.prefs.sharedPreferences;
                if (periodPrefs != null) {
                    SharedPreferences.Editor periodEditor = periodPrefs.edit();
                    periodEditor.putInt("update_period", i);
                    periodEditor.apply();
                    return;
                }
                return;
            default:
                SettingsFragment deviceFragment = this.fragment;
                // Any non-zero index means "mobile"; index 0 picks one of two other device types
                // by the AppUtils device check.
                if (i != 0) {
                    deviceFragment.prefs.setDeviceType("mobile");
                    return;
                }
                if (AppUtils.isAmazonDevice()) {
                    deviceFragment.prefs.setDeviceType("amazon");
                    return;
                } else {
                    deviceFragment.prefs.setDeviceType("tv");
                    return;
                }
        }
    }
}
