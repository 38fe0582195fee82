/*
 * Every getter reads from and every setter writes to the one SharedPreferences file opened in
 * load. Setters use apply, which updates the in-memory values at once and writes to disk in the
 * background. Lists are stored as Gson JSON through getList and putList, and a missing key reads
 * as a new empty list. Per-playlist keys append getPlaylistId with no separator, so switching the
 * playlist id switches which positions and hidden lists are seen. The locked ids, favourites and
 * resume lists are shared by all playlists.
 */
package com.telvodor.player.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.AppInfoModel;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.ResumeModel;
import com.telvodor.player.models.ResumeSeriesModel;
import com.telvodor.player.models.UserInfoModel;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The app's settings, all kept in one SharedPreferences file. Values that are lists or models
 * are stored as JSON. Category positions and hidden categories are kept per playlist: their keys
 * end with the playlist id.
 */
public class AppPreferences {
    public static final String FILE_NAME = "app_preferences";
    /**
     * A single Gson instance is shared by all callers.
     */
    public static final Gson converter = new Gson();

    /**
     * The base URL of the vendor's device API (app info, playlists, parental PIN).
     * Constants.endpoint and the API paths are resolved against it.
     */
    public static final String KEY_API_BASE_URL = "api_base_url";

    public SharedPreferences sharedPreferences;

    /**
     * Each call builds a new object, but Android returns the same SharedPreferences instance for a
     * given file name within a process, so values written through one AppPreferences are visible
     * through every other. MyApp.instance must already be set.
     */
    public static AppPreferences getInstance() {
        AppPreferences appPreferences = new AppPreferences();
        appPreferences.load();
        return appPreferences;
    }

    public void load() {
        sharedPreferences = MyApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Resolves an API path (Constants.endpoint, the CategoryFilter endpoint tags) against the API
     * base URL.
     */
    public String getApiUrl(String endpoint) {
        // Standard URI resolution: a base ending in /api/ plus info gives .../api/info, while a
        // base ending in /api without the slash gives .../info. A malformed stored base makes
        // URI.create throw IllegalArgumentException.
        return URI.create(sharedPreferences.getString(KEY_API_BASE_URL, "")).resolve(endpoint).toString();
    }

    public String getDeviceType() {
        return sharedPreferences.getString("device_type", "");
    }

    public void setDeviceType(String deviceType) {
        sharedPreferences.edit().putString("device_type", deviceType).apply();
    }

    public int getUiScale() {
        return sharedPreferences.getInt("ui_scale", 0);
    }

    public void setUiScale(int uiScale) {
        sharedPreferences.edit().putInt("ui_scale", uiScale).apply();
    }

    public AppInfoModel getAppInfo() {
        // Gson returns null for a null string, so this is null until setAppInfo has stored
        // something.
        return converter.fromJson(sharedPreferences.getString("app_info", null), AppInfoModel.class);
    }

    public void setAppInfo(AppInfoModel appInfoModel) {
        sharedPreferences.edit().putString("app_info", converter.toJson(appInfoModel)).apply();
    }

    /**
     * The account of the loaded playlist (the portal's user_info); an empty one until a playlist
     * has been loaded.
     */
    public UserInfoModel getPlaylistInfo() {
        UserInfoModel userInfo = converter.fromJson(sharedPreferences.getString("playlist_info", null), UserInfoModel.class);
        // Callers never get null here and need no check before reading fields.
        return userInfo != null ? userInfo : new UserInfoModel();
    }

    /** The portal's user_info as JSON; null for a playlist without an account. */
    public void setPlaylistInfo(String userInfoJson) {
        sharedPreferences.edit().putString("playlist_info", userInfoJson).apply();
    }

    public String getMacAddress() {
        return sharedPreferences.getString("mac_address", "");
    }

    public String getDeviceKey() {
        return sharedPreferences.getString("device_key", "");
    }

    /**
     * The parental PIN; the server's copy replaces it when the app info says it is synced.
     */
    public String getParentalPin() {
        return sharedPreferences.getString("parent_control", "0000");
    }

    public void setLanguageCode(String languageCode) {
        sharedPreferences.edit().putString("language_code", languageCode).apply();
        // apply has already updated the in-memory value, so setupDevice reads the new code and
        // replaces MyApp.labels at once.
        MyApp.getInstance().setupDevice();
    }

    /**
     * True for a plain M3U playlist: entries carry their own URLs, categories go by name, adult
     * content is found by keywords and the portal's info and EPG calls are not available.
     */
    public boolean isM3u() {
        return sharedPreferences.getBoolean("is_m3u", false);
    }

    public void setM3uPlaylist(boolean m3u) {
        sharedPreferences.edit().putBoolean("is_m3u", m3u).apply();
    }

    public String getServerUrl() {
        return sharedPreferences.getString("server_url", "");
    }

    public void setServerUrl(String serverUrl) {
        sharedPreferences.edit().putString("server_url", serverUrl).apply();
    }

    public String getUsername() {
        return sharedPreferences.getString("username", "");
    }

    public void setUsername(String username) {
        sharedPreferences.edit().putString("username", username).apply();
    }

    public String getPassword() {
        return sharedPreferences.getString("password", "");
    }

    public void setPassword(String password) {
        sharedPreferences.edit().putString("password", password).apply();
    }

    public String getUserAgent() {
        return sharedPreferences.getString("user_agent", "Mozilla/5.0");
    }

    public String getPlaylistId() {
        return sharedPreferences.getString("playlist_id", "");
    }

    public void setPlaylistId(String playlistId) {
        sharedPreferences.edit().putString("playlist_id", playlistId).apply();
    }

    public List<CategoryModel> getLiveCategories() {
        return getList("live_categories", new TypeToken<List<CategoryModel>>() {}.getType());
    }

    public void setLiveCategories(List categories) {
        putList("live_categories", categories);
    }

    public List<CategoryModel> getVodCategories() {
        return getList("vod_categories", new TypeToken<List<CategoryModel>>() {}.getType());
    }

    public void setVodCategories(List categories) {
        putList("vod_categories", categories);
    }

    public List<CategoryModel> getSeriesCategories() {
        return getList("series_categories", new TypeToken<List<CategoryModel>>() {}.getType());
    }

    public void setSeriesCategories(List categories) {
        putList("series_categories", categories);
    }

    public List<String> getLiveHiddenIds() {
        return getList("invisible_live_categories" + getPlaylistId(), new TypeToken<List<String>>() {}.getType());
    }

    public List<String> getVodHiddenIds() {
        return getList("invisible_vod_categories" + getPlaylistId(), new TypeToken<List<String>>() {}.getType());
    }

    public List<String> getSeriesHiddenIds() {
        return getList("invisible_series_categories" + getPlaylistId(), new TypeToken<List<String>>() {}.getType());
    }

    public void setLiveCategoryPosition(int position) {
        // Keys become category_pos followed by the id, e.g. category_pos12 for playlist 12.
        sharedPreferences.edit().putInt("category_pos" + getPlaylistId(), position).apply();
    }

    public void setLiveChannelPosition(int position) {
        sharedPreferences.edit().putInt("channel_pos" + getPlaylistId(), position).apply();
    }

    public void setLastChannelNumber(int number) {
        sharedPreferences.edit().putInt("selected_channel" + getPlaylistId(), number).apply();
    }

    public List<String> getLockedIds() {
        return getList("locked_ids", new TypeToken<List<String>>() {}.getType());
    }

    public void setLockedIds(List ids) {
        putList("locked_ids", ids);
    }

    public List<String> getFavoriteIds() {
        return getList("favorite_ids", new TypeToken<List<String>>() {}.getType());
    }

    public void setFavoriteIds(List ids) {
        putList("favorite_ids", ids);
    }

    public List<String> getFavoriteMovies() {
        return getList("favorite_movies", new TypeToken<List<String>>() {}.getType());
    }

    public void setFavorites(List movies) {
        putList("favorite_movies", movies);
    }

    public List<String> getFavoriteSeries() {
        return getList("favorite_series", new TypeToken<List<String>>() {}.getType());
    }

    /**
     * Writes the list under favorite_series, the same key getFavoriteSeries reads.
     */
    public void setIconResource(List series) {
        putList("favorite_series", series);
    }

    public List<ResumeModel> getResumeMovies() {
        return getList("resume_movies", new TypeToken<List<ResumeModel>>() {}.getType());
    }

    public void setResumeMovies(List resumeMovies) {
        putList("resume_movies", resumeMovies);
    }

    public List<ResumeSeriesModel> getResumeSeries() {
        return getList("resume_series", new TypeToken<List<ResumeSeriesModel>>() {}.getType());
    }

    public void setResumeSeries(List resumeSeries) {
        putList("resume_series", resumeSeries);
    }

    /** The series players' saved positions: name is the episode id, last_position in ms. */
    public List<ResumeModel> getResumeEpisodes() {
        return getList("resume_episodes", new TypeToken<List<ResumeModel>>() {}.getType());
    }

    public void setResumeEpisodes(List resumeEpisodes) {
        putList("resume_episodes", resumeEpisodes);
    }

    /** The saved position (ms) of the episode that sameEpisode matches, 0 when none. */
    public long getEpisodePosition(Predicate<ResumeModel> sameEpisode) {
        // Only the first match is used; keepEpisodePosition removes every match before adding one,
        // so there is at most one entry per episode after a keep.
        ResumeModel resume = getResumeEpisodes().stream().filter(sameEpisode).findFirst().orElse(null);
        return resume == null ? 0 : resume.getLast_position();
    }

    /** Keeps episode id's position where isResumable says so, else forgets it (sameEpisode matches its entry). */
    public void keepEpisodePosition(String id, Predicate<ResumeModel> sameEpisode, long position, long duration) {
        List<ResumeModel> resumes = getResumeEpisodes();
        // Removing first means a position that is no longer resumable also erases any older saved
        // one.
        resumes.removeIf(sameEpisode);
        if (isResumable(position, duration)) {
            ResumeModel resume = new ResumeModel();
            resume.setName(id);
            resume.setLast_position(position);
            // Integer percent, e.g. 300000 of 3600000 ms gives 8. isResumable ensures duration
            // exceeds 180000 here, so the division never sees zero.
            resume.setPro((int) (100 * position / duration));
            resumes.add(resume);
        }
        setResumeEpisodes(resumes);
    }

    /** The players keep a position (ms) past the first two minutes and more than one before the end. */
    public static boolean isResumable(long position, long duration) {
        // Both bounds are strict: 120000 itself is not kept. A programme of 180000 ms or shorter
        // can never be resumed, since no position is both above 120000 and 60000 below its end.
        return position > 120000 && position + 60000 < duration;
    }

    public String getSubtitleColor() {
        // The default has no alpha byte, while the background default has one; readers must accept
        // both the seven- and nine-character forms.
        return sharedPreferences.getString("subtitle_color", "#FFFFFF");
    }

    public String getSubtitleBackgroundColor() {
        return sharedPreferences.getString("subtitle_background", "#00000000");
    }

    public int getSubtitleSize() {
        return sharedPreferences.getInt("subtitle_size", 20);
    }

    public void setSubtitleSize(int size) {
        sharedPreferences.edit().putInt("subtitle_size", size).apply();
    }

    public boolean isSubtitleEnabled() {
        return sharedPreferences.getBoolean("subtitle_enable", true);
    }

    /** 0 is the 12-hour clock, 1 the 24-hour clock. */
    public int getTimeFormat() {
        return sharedPreferences.getInt("time_format", 0);
    }

    /** 0 reloads the playlist at every start, 1 every day, 2 every two days. */
    public int getAutoUpdateMode() {
        return sharedPreferences.getInt("update_period", 0);
    }

    private <T> List<T> getList(String key, Type type) {
        // Gson builds an ArrayList for a List type, so the result is mutable, but changes persist
        // only after the matching setter writes it back.
        List<T> list = converter.fromJson(sharedPreferences.getString(key, null), type);
        return list != null ? list : new ArrayList<>();
    }

    private void putList(String key, List list) {
        // Gson serialises the raw list by each element's runtime class.
        sharedPreferences.edit().putString(key, converter.toJson(list)).apply();
    }
}
