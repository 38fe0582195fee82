/*
 * Sets itself as the static instance, initialises Realm and loads the version name and interface
 * words before any screen runs. The static fields are state shared across the app: the category
 * lists and timeOffset are not filled here, and labels is replaced whenever setupDevice runs again
 * after a language change. AppPreferences reaches its SharedPreferences through instance, so no
 * preference may be read before onCreate has assigned it.
 */
package com.telvodor.player.app;

import android.app.Application;

import com.google.gson.Gson;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.WordModels;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class MyApp extends Application {
    public static MyApp instance;
    /** The installed version name, sent to the vendor API and compared with its app_version. */
    public static String version = "";
    /** The words of the user interface in the language set in the preferences. */
    public static WordModels labels;
    public static ArrayList<CategoryModel> liveCategories = new ArrayList<>();
    public static ArrayList<CategoryModel> vodCategories = new ArrayList<>();
    public static ArrayList<CategoryModel> seriesCategories = new ArrayList<>();
    /** The live categories that hold at least one channel with an archive. */
    public static ArrayList<CategoryModel> archiveCategories = new ArrayList<>();
    /** Added to the portal's EPG times, in milliseconds. */
    public static long timeOffset;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before setupDevice, because AppPreferences.getInstance asks MyApp.getInstance
        // for its SharedPreferences and would fail on a null instance.
        instance = this;
        Realm.init(this);
        setupDevice();
    }

    /**
     * Reads the installed version and loads the words of the language code set in the
     * preferences, or the English words when that language has no file.
     */
    public void setupDevice() {
        try {
            // If this fails, version keeps its previous value and loading the words still goes
            // ahead.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String languageCode = AppPreferences.getInstance().sharedPreferences.getString("language_code", "");
        try {
            // Only an exact file name under assets/words counts; a code with no such file falls
            // back to en.json.
            String fileName = Arrays.asList(getAssets().list("words")).contains(languageCode + ".json") ? languageCode + ".json" : "en.json";
            try (Reader reader = new InputStreamReader(getAssets().open("words/" + fileName), StandardCharsets.UTF_8)) {
                labels = new Gson().fromJson(reader, WordModels.class);
            }
        } catch (IOException e) {
            // An unreadable asset leaves labels as it was, which is null if no load has ever
            // succeeded.
            e.printStackTrace();
        }
    }
}
