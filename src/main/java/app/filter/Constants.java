package app.filter;

/**
 * API paths of the vendor's server. They are resolved against the API base URL kept in the
 * preferences (AppPreferences.getApiUrl).
 */
public final class Constants {
    /** The app-info / device-registration call. */
    public static final String endpoint = "api/app_info";
}
