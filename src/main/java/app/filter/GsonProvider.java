/*
 * One default-configured Gson, shared app-wide rather than created per use.
 */
package app.filter;

import com.google.gson.Gson;

/** The shared Gson instance for values the app keeps as JSON text in its settings. */
public final class GsonProvider {
    public static final Gson gson = new Gson();
}
