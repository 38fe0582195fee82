package app.filter;

import com.telvodor.player.db.AppPreferences;

/**
 * The subtitle service's login: its address (resolved against the API base URL in the
 * preferences when the class loads), the login path and the app's account there. The account is
 * a placeholder, like the movie-database key.
 */
public final class ApiConfig {
    public static final String baseUrl = AppPreferences.getInstance().getApiUrl("");
    public static final String urlSuffix = "login";
    public static final String username = "YOUR_SUBTITLE_USERNAME";
    public static final String password = "YOUR_SUBTITLE_PASSWORD";
}
