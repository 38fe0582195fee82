/*
 * Runs the launch screen: it detects the device type once, sets up preferences, UI scale and
 * billing, then asks the server for this device's app info. The reply arrives in onResponse, which
 * decodes it into an AppInfoModel, stores its fields and passes it to applyTrialStatus. Any
 * failure falls back to loadAppInfo, which uses a logged or stored copy and repeats the request at
 * most twice. applyTrialStatus either shows the SubscriptionDialogFragment or calls
 * openNextScreen, which picks a playlist loader by URL shape. onPlaylistLoaded then moves on to
 * MainActivity or PlaylistActivity, and the shared appInfoModel and retryCount fields tie these
 * steps together.
 */
package com.telvodor.player.pages;

import M1.BillingClient;
import M1.BillingClientBuilder;
import M1.BillingClientExtended;
import M1.LockDialogCallback;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import util.RequestCodec;
import com.google.gson.Gson;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.AppInfoModel;
import com.telvodor.player.pages.playlist.PlaylistActivity;

import e.BillingStateListener;

import e4.PurchasesListener;

import F2.PendingPurchasesOption;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import m0.BillingManager;

import app.filter.BaseActivity;
import app.filter.Constants;

import com.telvodor.player.db.AppPreferences;
import app.playlist.PlaylistHelper;

import org.json.JSONObject;

import app.network.NetworkRequest;
import app.network.ResponseListener;

import util.AppUtils;

import app.databinding.SplashBinding;

import app.ui.dialog.SubscriptionDialogFragment;

@SuppressLint({"CustomSplashScreen"})
public class SplashActivity extends BaseActivity implements ResponseListener {

    public static final int DEFAULT_FLAG = 0;
    // Set in onCreate and cleared in onDestroy.
    public SplashBinding binding;
    // Latest app info, taken from the server reply, the log file or preferences; openNextScreen
    // reads its result list.
    public AppInfoModel appInfoModel;
    public BillingManager billingController;
    // Counts failed attempts to get app info; loadAppInfo sends a new request only while the count
    // stays below 3, and applyTrialStatus resets it to 0.
    public int retryCount = 0;

    // Classifies the licence by its expiry date and records the state in is_trial: 0 when less
    // than seven days are left, 2 when expired, 1 otherwise. Example: an expiry 3.5 days ahead
    // gives a difference of about 302,400,000 ms, which is above zero and below the limit, so the
    // dialog reports 3 remaining days.
    public final void applyTrialStatus(AppInfoModel appInfoModel) {
        this.retryCount = 0;
        long time = 0L;
        // A missing or unparsable date leaves time at 0, so the difference is negative and the
        // expired branch runs unless an update is available.
        try {
            time = new SimpleDateFormat("yyyy-MM-dd").parse(appInfoModel.getExpiredDate()).getTime();
        } catch (Exception unused) {
        }
        // Less than 7 days left (or already expired)
        if (time - new Date().getTime() < 604800000 && !AppUtils.isUpdateAvailable(appInfoModel)) {
            // A positive difference under seven days means the licence is still active but close
            // to expiry.
            if (time - new Date().getTime() > 0 && time - new Date().getTime() < 604800000) {
                appInfoModel.setIs_trial(0);
                // Integer division truncates to whole days, so 3 days and 20 hours left shows as
                // 3.
                int time2 = (int) (((((time - new Date().getTime()) / 1000) / 3600) / 24));
                // The playlist count is passed as the dialog state in this case.
                showDescriptionFragment(MyApp.labels.getSub_remaining() + " " + (time2) + " " + MyApp.labels.getDays(), appInfoModel.getResult().size(), MyApp.labels.getTo_add_manage());
                return;
            }
            // Reached for any non-positive difference, including an unparsable date; state -1
            // marks the expired dialog, and the text adds the price.
            appInfoModel.setIs_trial(2);
            showDescriptionFragment(MyApp.labels.getTv_mac_expired(), -1, MyApp.labels.getTo_continue() + " $" + appInfoModel.getPrice() + " " + MyApp.labels.getVia_website());
            return;
        }
        // Reached with more than seven days left, or when an update is available; the app then
        // continues without a licence dialog.
        appInfoModel.setIs_trial(1);
        // With no playlists, the dialog opens in state 0 and shows only the no-playlist text.
        if (!appInfoModel.getResult().isEmpty()) {
            openNextScreen();
        } else {
            showDescriptionFragment("", 0, MyApp.labels.getNo_playlist_description());
        }
    }

    public final void exitApp() {
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
        ActivityManager activityManager = (ActivityManager) getSystemService("activity");
        if (activityManager != null) {
            List appTasks = activityManager.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ((ActivityManager.AppTask) appTasks.get(0)).setExcludeFromRecents(true);
            }
        }
        finishAndRemoveTask();
    }

    /** The lock dialog was closed without a licence: the app ends. */
    public final void handleLockDialogClose() {
        exitApp();
    }

    // Fallback for every missing or unusable server reply. A non-empty log file takes priority
    // over preferences; it holds Base64 JSON, which is decoded as UTF-8.
    public final void loadAppInfo() {
        if (AppUtils.readLogFile().isEmpty()) {
            AppInfoModel c2 = appPreferences.getAppInfo();
            this.appInfoModel = c2;
            if (c2 == null) {
                // Counts 1 and 2 trigger a new request, and count 3 shows the network toast and
                // stops. Each failed reply comes back here through onResponse, which closes the
                // loop.
                int i = this.retryCount + 1;
                this.retryCount = i;
                if (i < 3) {
                    requestAppInfo();
                } else {
                    showToast("Network Error! Please check your internet connection!");
                }
            } else {
                applyTrialStatus(c2);
            }
        } else {
            // Base64 flag 0 is DEFAULT; the decoded text is trimmed before Gson parses it with the
            // type token.
            this.appInfoModel = (AppInfoModel) new Gson().fromJson(new String(Base64.decode(AppUtils.readLogFile(), 0), StandardCharsets.UTF_8).trim(), new AppInfoModelTypeToken().getType());
            if (this.appInfoModel != null) {
                // The logged copy is saved to preferences, and its MAC address is stored
                // separately after the trial check has run.
                appPreferences.setAppInfo(this.appInfoModel);
                applyTrialStatus(this.appInfoModel);
                AppPreferences appPreferences = this.appPreferences;
                String mac_address = this.appInfoModel.getMac_address();
                SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putString("mac_address", mac_address).apply();
                    return;
                }
                return;
            }
            int i2 = this.retryCount + 1;
            this.retryCount = i2;
            if (i2 < 3) {
                requestAppInfo();
            } else {
                showToast("Network Error! Please check your internet connection!");
            }
        }
    }

    // UI scale defaults are written only while the stored value is 0, so a value already set
    // survives restarts; on Amazon devices, 35 replaces the screen-size choice.
    public final void initApp() {
        if (this.appPreferences.getUiScale() == 0) {
            if (PlaylistHelper.isLargeScreen()) {
                this.appPreferences.setUiScale(46);
            } else {
                this.appPreferences.setUiScale(12);
            }
            if (AppUtils.isAmazonDevice()) {
                this.appPreferences.setUiScale(35);
            }
        }
        // Permits all operations on the main thread for the setup calls that follow.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        MyApp.instance.setupDevice();
        PlaylistHelper.init();
        // Starts the app info request; the reply arrives in onResponse.
        requestAppInfo();
    }

    // Builds and sends the app info request. Six digests of the Android ID go along as extra
    // arguments, combined with the timestamp and with a device type and version string such as tv_
    // plus MyApp.version. Line breaks are stripped from each digest.
    public final void requestAppInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = appPreferences.getDeviceType() + "_" + MyApp.version;
        String trim = RequestCodec.sha256(AppUtils.getAndroidId(this) + currentTimeMillis + (currentTimeMillis * 2)).replaceAll("[\\n\\r]", "");
        String trim2 = RequestCodec.sha256(AppUtils.getAndroidId(this) + "___" + str).replaceAll("[\\n\\r]", "");
        String trim3 = RequestCodec.sha256(AppUtils.getAndroidId(this) + "___" + str + "__" + currentTimeMillis).replaceAll("[\\n\\r]", "");
        String trim4 = RequestCodec.sha256(AppUtils.getAndroidId(this) + currentTimeMillis).replaceAll("[\\n\\r]", "");
        String trim5 = RequestCodec.sha256(AppUtils.getAndroidId(this)).replaceAll("[\\n\\r]", "");
        String trim6 = RequestCodec.md5(AppUtils.getAndroidId(this)).replaceAll("[\\n\\r]", "");
        // The JSON payload carries the raw android_id encoded as Base64, the device type, the
        // version and is_paid set to false.
        byte[] bytes = Settings.Secure.getString(getContentResolver(), "android_id").getBytes(StandardCharsets.UTF_8);
        String trim7 = new String(Base64.encode(bytes, 0)).trim();
        String str2 = MyApp.version;
        String e2 = appPreferences.getDeviceType();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("app_device_id", trim7);
            jSONObject.put("app_type", e2);
            jSONObject.put("version", str2);
            jSONObject.put("is_paid", false);
        } catch (Exception unused) {
        }
        // Request code 1000 is the only code onResponse acts on.
        NetworkRequest networkRequest = new NetworkRequest((Context) new WeakReference<>(this).get(), 1000);
        // The JSON text is flattened to a single line before RequestCodec.encode.
        networkRequest.send(RequestCodec.encode(RequestCodec.jsonText(jSONObject).trim().replaceAll("[\\n\\r]", "")), Constants.endpoint, trim, trim2, trim3, trim4, trim5, trim6);
        networkRequest.listener = this;
    }

    // Shows the loader, then routes by the selected playlist. No playlists, or a first entry with
    // id 0 on a non-Amazon device, opens PlaylistActivity instead.
    public final void openNextScreen() {
        this.binding.loadingView.setVisibility(View.VISIBLE);
        // The selected index must be valid for the result list; an out-of-range index throws, and
        // the catch opens PlaylistActivity.
        int index = PlaylistHelper.getSelectedIndex();
        try {
            if (this.appInfoModel == null || this.appInfoModel.getResult() == null || this.appInfoModel.getResult().isEmpty()) {
                startActivity(new Intent(this, PlaylistActivity.class));
                finish();
            } else if (AppUtils.isAmazonDevice() || !this.appInfoModel.getResult().get(0).getId().equalsIgnoreCase("0")) {
                AppInfoModel.UrlModel urlModel = this.appInfoModel.getResult().get(index);
                // URLs that contain username are treated as Xtream logins, and
                // PlaylistHelper.isFast selects the fast loader. Every other URL is loaded as M3U,
                // the only case that sets the M3U flag to true.
                if (urlModel.getUrl().contains("username")) {
                    this.appPreferences.setM3uPlaylist(false);
                    loadXtreamPlaylist(urlModel.getUrl());
                } else if (PlaylistHelper.isFast(urlModel.getUrl())) {
                    this.appPreferences.setM3uPlaylist(false);
                    loadFastPlaylist(urlModel.getUrl());
                } else {
                    this.appPreferences.setM3uPlaylist(true);
                    loadM3uPlaylist(urlModel.getUrl());
                }
            } else {
                startActivity(new Intent(this, PlaylistActivity.class));
                finish();
            }
        } catch (Exception e2) {
            try {
                startActivity(new Intent(this, PlaylistActivity.class));
                finish();
            } catch (Exception unused) {
            }
        }
    }

    // Shows the licence dialog unless a fragment tagged fragment_description already exists, so
    // repeated replies never stack dialogs. The state is -1 when expired, 0 when there are no
    // playlists, or the playlist count near expiry.
    public final void showDescriptionFragment(String str, int i, String str2) {
        // 8 is View.GONE; the loader is hidden before the dialog appears.
        this.binding.loadingView.setVisibility(8);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("fragment_description") != null) {
            return;
        }
        SubscriptionDialogFragment subscriptionDialogFragment = new SubscriptionDialogFragment();
        subscriptionDialogFragment.headline = str;
        subscriptionDialogFragment.subheadline = str2;
        subscriptionDialogFragment.state = i;
        subscriptionDialogFragment.host = new LockDialogCallback(i, 15, this);
        subscriptionDialogFragment.show(fragmentManager, "fragment_description");
    }

    // Shows the toast only while the activity reference is non-null.
    public final void showToast(String str) {
        Context context = (Context) new WeakReference<>(this).get();
        if (context != null) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
    }

    // Handles the app info reply. Every outcome except a successful decode, including a null
    // reply, a missing data field, or a decode or parse error, falls back to loadAppInfo, so
    // retries and cached data are handled in one place.
    @Override
    public final void onResponse(JSONObject jSONObject, int i) {
        // Does nothing once the activity is finishing or destroyed, because the binding and
        // dialogs are no longer usable.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (jSONObject != null) {
            // Replies with any other request code are dropped without a fallback.
            if (i != 1000) {
                return;
            }
            if (!jSONObject.has("data")) {
                loadAppInfo();
                return;
            }
            try {
                // The data field is decoded by RequestCodec, parsed as JSON and mapped onto
                // AppInfoModel by Gson.
                String v = RequestCodec.decode(jSONObject.getString("data"));
                try {
                    JSONObject jSONObject2 = new JSONObject(v);
                    this.appInfoModel = (AppInfoModel) new Gson().fromJson(jSONObject2.toString(), AppInfoModel.class);
                    // The model is stored first, so a later launch without network can read it in
                    // loadAppInfo.
                    appPreferences.setAppInfo(this.appInfoModel);
                    SharedPreferences sharedPreferences = this.appPreferences.sharedPreferences;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // A successful sync clears the is_changed and first_lunch flags.
                        edit.putBoolean("is_changed", false);
                        edit.apply();
                    }
                    SharedPreferences sharedPreferences2 = this.appPreferences.sharedPreferences;
                    if (sharedPreferences2 != null) {
                        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                        edit2.putBoolean("first_lunch", false);
                        edit2.apply();
                    }
                    AppPreferences appPreferences = this.appPreferences;
                    String mac_address = this.appInfoModel.getMac_address();
                    SharedPreferences sharedPreferences3 = appPreferences.sharedPreferences;
                    if (sharedPreferences3 != null) {
                        sharedPreferences3.edit().putString("mac_address", mac_address).apply();
                    }
                    AppPreferences appPreferences2 = this.appPreferences;
                    String device_key = this.appInfoModel.getDevice_key();
                    SharedPreferences sharedPreferences4 = appPreferences2.sharedPreferences;
                    if (sharedPreferences4 != null) {
                        sharedPreferences4.edit().putString("device_key", device_key).apply();
                    }
                    // Parental control settings are copied only when the server reports them as
                    // synced, that is, when the value is 1.
                    if (this.appInfoModel.getParent_synced() == 1) {
                        AppPreferences appPreferences3 = this.appPreferences;
                        String parent_control = this.appInfoModel.getParent_control();
                        SharedPreferences sharedPreferences5 = appPreferences3.sharedPreferences;
                        if (sharedPreferences5 != null) {
                            SharedPreferences.Editor edit3 = sharedPreferences5.edit();
                            edit3.putString("parent_control", parent_control);
                            edit3.apply();
                        }
                    }
                    AppUtils.writeAppInfoLog(this.appInfoModel);
                    // The trial check runs last, after every field has been stored.
                    applyTrialStatus(this.appInfoModel);
                    return;
                } catch (Exception e2) {
                    loadAppInfo();
                    e2.printStackTrace();
                    return;
                }
            } catch (Exception e3) {
                loadAppInfo();
                return;
            }
        }
        loadAppInfo();
    }

    // While neither the licence dialog nor the exit dialog is visible, key presses are swallowed
    // and a wait toast appears. Action 0 is ACTION_DOWN, so key-up events still reach the default
    // handling.
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getAction() == 0) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment subscriptionFragment = fragmentManager.findFragmentByTag("fragment_description");
            Fragment exitFragment = fragmentManager.findFragmentByTag("fragment_exit");
            if (subscriptionFragment == null || !subscriptionFragment.isVisible()) {
                if (exitFragment == null || !exitFragment.isVisible()) {
                    showToast("Loading... Please wait a moment.");
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    // Inflates the layout, detects and stores the device type once, runs initApp, then builds the
    // billing client and connects it.
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutFlags = SplashBinding.flags;
        setContentView((binding = DataBindingUtil.inflate(layoutInflater, 2131623972, null, false)).getRoot());
        AppUtils.configureWindow(this);
        // Detect the device type once: TV by UI mode or HDMI state, mobile when a camera app exists
        deviceType:
        {
            // Detection runs only while the stored device type is empty, so it happens once per
            // install.
            if ((this.appPreferences = AppPreferences.getInstance()).getDeviceType().isEmpty()) {
                UiModeManager uiModeManager = (UiModeManager) getSystemService("uimode");
                tvCheck:
                {
                    // Mode type 4 is the television UI mode and jumps straight to the TV or Amazon
                    // assignment; otherwise an HDMI state value above 0 does the same.
                    if (uiModeManager == null || uiModeManager.getCurrentModeType() != 4) {
                        File file = new File("/sys/devices/virtual/switch/hdmi/state");
                        // Falls back to the second sysfs path when the first one is missing; read
                        // errors are ignored and detection continues.
                        File stateFile = !file.exists() ? new File("/sys/class/switch/hdmi/state") : file;
                        try {
                            Scanner scanner = new Scanner(stateFile);
                            int nextInt = scanner.nextInt();
                            scanner.close();
                            if (nextInt > 0) {
                                break tvCheck;
                            }
                        } catch (Exception unused) {
                        }
                        if (!AppUtils.isAmazonDevice()) {
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            // A device counts as mobile when a camera app exists, unless it has
                            // USB host support, ethernet and no touchscreen together.
                            if (getPackageManager().queryIntentActivities(intent, 0).size() > 0 && (!getPackageManager()
                                    .hasSystemFeature("android.hardware.usb.host")
                                    || !getPackageManager().hasSystemFeature("android.hardware.ethernet")
                                    || getResources().getConfiguration().touchscreen != 1)) {
                                this.appPreferences.setDeviceType("mobile");
                                break deviceType;
                            }
                        }
                    }
                }
                // Every remaining case becomes amazon or tv.
                if (AppUtils.isAmazonDevice()) {
                    this.appPreferences.setDeviceType("amazon");
                } else {
                    this.appPreferences.setDeviceType("tv");
                }
            }
        }
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        MyApp.instance.setupDevice();
        initApp();
        // Billing setup follows the client builder: a purchases listener and a pending-purchases
        // option are both required, and the builder decides between the extended and the basic
        // client.
        BillingManager billingManager = new BillingManager(5, false);
        billingManager.context = this;
        BillingClientBuilder builder = new BillingClientBuilder(this);
        builder.listener = new PurchasesListener(9, billingManager);
        builder.pendingPurchases = new PendingPurchasesOption(8);
        // Both checks throw IllegalArgumentException; with the values assigned just above, they
        // always pass.
        if ((PurchasesListener) builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if ((PendingPurchasesOption) builder.pendingPurchases == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        BillingClient billingClient;
        if ((PurchasesListener) builder.listener != null) {
            PendingPurchasesOption pendingPurchases = (PendingPurchasesOption) builder.pendingPurchases;
            PurchasesListener listener = (PurchasesListener) builder.listener;
            if (builder.isExtended()) {
                billingClient = new BillingClientExtended(pendingPurchases, this, listener);
            } else {
                billingClient = new BillingClient(pendingPurchases, this, listener);
            }
        } else {
            PendingPurchasesOption pendingPurchases = (PendingPurchasesOption) builder.pendingPurchases;
            if (builder.isExtended()) {
                billingClient = new BillingClientExtended(pendingPurchases, this);
            } else {
                billingClient = new BillingClient(pendingPurchases, this);
            }
        }
        billingManager.billingClient = billingClient;
        // Kept as billingController. The connection starts last, with a BillingStateListener bound
        // to the same manager.
        this.billingController = billingManager;
        billingClient.startConnection(new BillingStateListener(10, billingManager));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    // For request code 124, a granted permission runs initApp again, while a denial only shows a
    // toast.
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (i == 124) {
            if (iArr.length <= 0 || iArr[0] != 0) {
                showToast("Permission denied. Cannot access external storage.");
            } else {
                initApp();
            }
        }
        super.onRequestPermissionsResult(i, strArr, iArr);
    }

    // On success, stores the load time in seconds as last_playlist_date and opens MainActivity. On
    // failure, hides the loader, shows a warning and opens PlaylistActivity. The splash screen
    // finishes in both cases.
    @Override
    public final void onPlaylistLoaded(boolean z) {
        if (z) {
            AppPreferences appPreferences = this.appPreferences;
            long time = System.currentTimeMillis() / 1000;
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putLong("last_playlist_date", time);
                edit.apply();
            }
            startActivity(new Intent(this, MainActivity.class));
        } else {
            this.binding.loadingView.setVisibility(View.GONE);
            showToast(MyApp.labels.getPlaylist_is_not_working());
            startActivity(new Intent(this, PlaylistActivity.class));
        }
        finish();
    }
}
