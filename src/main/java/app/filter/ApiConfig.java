/*
 * Fixed strings for the subtitle service sign-in: an address kept relative to the preferences' API
 * base URL, the login path, and the account name and password. These are compile-time constants
 * with no logic.
 */
package app.filter;

/**
 * The subtitle service's login: its address relative to the API base URL in the preferences
 * (JsonPostRequest resolves it when it posts), the login path and the app's account there. The
 * account is a placeholder, like the movie-database key.
 */
public final class ApiConfig {
    public static final String baseUrl = "";
    public static final String urlSuffix = "login";
    public static final String username = "YOUR_SUBTITLE_USERNAME";
    public static final String password = "YOUR_SUBTITLE_PASSWORD";
}
