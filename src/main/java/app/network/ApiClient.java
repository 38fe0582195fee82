/*
 * Declares the HTTP calls made to a player_api.php portal and to a movie database, and builds the
 * Retrofit instances that run them. create() wires one shared OkHttpClient and a Gson with two
 * custom deserializers to any base URL, and delivers enqueued callbacks through a Handler on the
 * main looper. Portal calls send username and password as query parameters on every request. The
 * cast and filmography calls take a full URL instead.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telvodor.player.models.CastResponse;
import com.telvodor.player.models.CatchUpEpg;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EpisodeModel;
import com.telvodor.player.models.InfoSerie;
import com.telvodor.player.models.MovieCreditResponse;
import com.telvodor.player.models.MovieInfoResponse;
import com.telvodor.player.models.Season;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The portal's player_api.php (Xtream-style) and the movie database, through Retrofit. Callbacks
 * of enqueued calls run on the main thread. The EPG calls answer the programme list (the portal
 * wraps it in epg_listings); seriesInfo answers the seasons with their episodes in them.
 */
public interface ApiClient {
    /**
     * One client is shared by every ApiClient that create() builds, so they all share its
     * connection pool and settings.
     */
    OkHttpClient http = new OkHttpClient();

    /**
     * Both adapters parse with a plain new Gson() rather than the context, which avoids calling
     * back into the same registered adapter and recursing.
     */
    Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<List<CatchUpEpg>>() {}.getType(), (JsonDeserializer<List<CatchUpEpg>>) (json, type, context) ->
                    new Gson().fromJson(json.getAsJsonObject().get("epg_listings"), type))
            .registerTypeAdapter(InfoSerie.class, (JsonDeserializer<InfoSerie>) (json, type, context) -> {
                InfoSerie info = new Gson().fromJson(json, InfoSerie.class);
                // A TreeMap keyed by season number keeps the seasons in ascending order, whatever
                // order the JSON uses. When two seasons share a number, only the later one is
                // kept.
                Map<Integer, Season> seasons = new TreeMap<>();
                if (info.getSeasons() != null) {
                    for (Season season : info.getSeasons()) {
                        seasons.put(season.getSeason_number(), season);
                    }
                }
                if (info.getEpisodes() != null) {
                    for (Map.Entry<String, List<EpisodeModel>> episodes : info.getEpisodes().entrySet()) {
                        // Episode map keys are season numbers written as text. A key that is not
                        // an integer throws NumberFormatException out of the deserializer.
                        int number = Integer.parseInt(episodes.getKey());
                        // Episodes of a season missing from the seasons list get a made-up season.
                        // For example, key "3" creates Season("Season 3", 3, "") and its episodes
                        // are appended to it.
                        seasons.computeIfAbsent(number, n -> new Season("Season " + n, n, "")).getEpisodeModels().addAll(episodes.getValue());
                    }
                }
                info.setSeasons(new ArrayList<>(seasons.values()));
                return info;
            })
            .create();

    static ApiClient create(String baseUrl) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(http)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ApiClient.class);
    }

    /** user_info (auth, exp_date, ...) and server_info (time_now, ...). */
    @GET("player_api.php")
    Call<JsonObject> getAccount(@Query("username") String username, @Query("password") String password);

    /** action get_live_categories, get_vod_categories or get_series_categories. */
    @GET("player_api.php")
    Call<List<CategoryModel>> getCategories(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    /** action get_live_streams, get_vod_streams or get_series. */
    @GET("player_api.php")
    Call<JsonArray> getStreams(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    /** Now and next. */
    @GET("player_api.php?action=get_short_epg")
    Call<List<CatchUpEpg>> getEpgData(@Query("username") String username, @Query("password") String password, @Query("stream_id") String streamId);

    /** Every programme around today, with now_playing and has_archive. */
    @GET("player_api.php?action=get_simple_data_table")
    Call<List<CatchUpEpg>> getCatchUpEpg(@Query("username") String username, @Query("password") String password, @Query("stream_id") String streamId);

    /**
     * Converted into MovieInfoResponse by the default Gson mapping, since no adapter is registered
     * for that type.
     */
    @GET("player_api.php?action=get_vod_info")
    Call<MovieInfoResponse> getVodInfo(@Query("username") String username, @Query("password") String password, @Query("vod_id") String vodId);

    /**
     * Runs through the InfoSerie deserializer registered in gson, so placeholder seasons and
     * season ordering apply here.
     */
    @GET("player_api.php?action=get_series_info")
    Call<InfoSerie> seriesInfo(@Query("username") String username, @Query("password") String password, @Query("series_id") String seriesId);

    /** A movie's cast: {tmdb_id}/credits?api_key=... against the movie database's base. */
    @GET
    Call<CastResponse> getCredits(@Url String url);

    /** A person's films: {person_id}/movie_credits?api_key=... against the same base. */
    @GET
    Call<MovieCreditResponse> getMovieCredits(@Url String url);
}
