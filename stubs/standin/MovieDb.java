// Stand-in for the movie database (TMDB-style API v3; part of StandInServer), from data.json's "moviedb": a movie's
// cast (/3/movie/{id}/credits), a person's films (/3/person/{id}/movie_credits, gathered from every movie's cast)
// and a movie's videos (/3/movie/{id}/videos). The app asks them on the server's base URL without the /3/movie or
// /3/person part ({id}/credits, {id}/movie_credits), so those paths answer too. A request without api_key or for an
// unknown id answers 401 / 404.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MovieDb extends StandInServer.Service {
    private static final Pattern PATH = Pattern.compile("(?:/3/(?:movie|person))?/(\\d+)/(credits|videos|movie_credits)");
    private final JsonObject db;

    MovieDb(JsonObject data) {
        super(paths(data.getAsJsonObject("moviedb")));
        this.db = data.getAsJsonObject("moviedb");
    }

    @Override
    void serve(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        Matcher m = PATH.matcher(path);
        // Any non-empty api_key is taken. TMDB answers 401 (status 7) to a key it does not know,
        // and it also accepts a Bearer token in the Authorization header.
        if (query.getOrDefault("api_key", "").isEmpty()) {
            json(exchange, 401, status(7, "Invalid API key: You must be granted a valid key."));
            return;
        }
        boolean ofPerson = m.matches() && m.group(2).equals("movie_credits");
        JsonObject movie = m.matches() && !ofPerson ? byId("movies", m.group(1)) : null;
        JsonObject person = ofPerson ? byId("people", m.group(1)) : null;
        JsonObject body = new JsonObject();
        body.addProperty("id", m.matches() ? Integer.parseInt(m.group(1)) : 0);
        if (movie != null && m.group(2).equals("credits")) {
            JsonArray cast = new JsonArray();
            int order = 0;
            for (JsonElement c : movie.getAsJsonArray("cast")) {
                JsonObject member = byId("people", c.getAsJsonObject().get("id").getAsString()).deepCopy();
                member.addProperty("character", c.getAsJsonObject().get("character").getAsString());
                member.addProperty("order", order++);
                cast.add(member);
            }
            body.add("cast", cast);
            // crew is always empty here, though TMDB lists a film's crew too.
            body.add("crew", new JsonArray());
        } else if (movie != null && m.group(2).equals("videos")) {
            JsonArray results = new JsonArray();
            int n = 0;
            for (JsonElement v : movie.getAsJsonArray("videos")) {
                JsonObject video = v.getAsJsonObject().deepCopy();
                // TMDB video ids are opaque strings, but these are the movie id and the video's
                // place in the list.
                video.addProperty("id", movie.get("id").getAsString() + "-" + n++);
                // published_at is the movie's release date at midnight UTC for every video, not
                // the time TMDB gives for each video's posting.
                video.addProperty("published_at", movie.get("release_date").getAsString() + "T00:00:00.000Z");
                results.add(video);
            }
            body.add("results", results);
        } else if (person != null) {
            JsonArray cast = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("movies")) {
                JsonObject film = e.getAsJsonObject();
                for (JsonElement c : film.getAsJsonArray("cast")) {
                    if (c.getAsJsonObject().get("id").getAsString().equals(m.group(1))) {
                        JsonObject credit = new JsonObject();
                        for (String key : new String[]{"id", "title", "poster_path", "release_date"}) {
                            credit.add(key, film.get(key));
                        }
                        credit.addProperty("character", c.getAsJsonObject().get("character").getAsString());
                        cast.add(credit);
                    }
                }
            }
            body.add("cast", cast);
            body.add("crew", new JsonArray());
        } else {
            json(exchange, 404, status(34, "The resource you requested could not be found."));
            return;
        }
        json(exchange, 200, body);
    }

    /** /3/ and /{id}/ of every movie and person. */
    private static String[] paths(JsonObject db) {
        List<String> paths = new ArrayList<>(List.of("/3/"));
        for (String kind : new String[]{"movies", "people"}) {
            for (JsonElement e : db.getAsJsonArray(kind)) {
                paths.add("/" + e.getAsJsonObject().get("id").getAsString() + "/");
            }
        }
        return paths.toArray(new String[0]);
    }

    private JsonObject byId(String kind, String id) {
        for (JsonElement e : db.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject status(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status_code", code);
        body.addProperty("status_message", message);
        body.addProperty("success", false);
        return body;
    }
}
