/*
 * Builds portal stream URLs by plain string joining, with no escaping, so server must not end in a
 * slash and the credentials must already be URL-safe. buildEpisodeUrl chooses between the entry's
 * own URL and the portal path from the stored settings. buildCatchUpUrl turns an EPG entry into an
 * archive request.
 */
package com.telvodor.player.db;

import com.telvodor.player.models.CatchUpEpg;
import com.telvodor.player.models.EpisodeModel;

/** Stream URLs of a portal (Xtream-style paths). */
public final class StreamUtils {
    public static String buildMovieUrl(String server, String username, String password, String streamId, String extension) {
        // For example, server S, user u, password p, id 7 and mkv give S/movie/u/p/7.mkv.
        return server + "/movie/" + username + "/" + password + "/" + streamId + "." + extension;
    }

    public static String buildSeriesUrl(String server, String username, String password, String episodeId, String extension) {
        return server + "/series/" + username + "/" + password + "/" + episodeId + "." + extension;
    }

    /** An episode's stream: its own URL on an M3U playlist, else its path on the portal. */
    public static String buildEpisodeUrl(AppPreferences settings, EpisodeModel episode) {
        return settings.isM3u() ? episode.getUrl() : buildSeriesUrl(settings.getServerUrl(), settings.getUsername(), settings.getPassword(), episode.getId(), episode.getContainer_extension());
    }

    /**
     * A programme of a channel's archive: /timeshift/{user}/{password}/{minutes}/{yyyy-MM-dd:HH-mm}/{id}.ts,
     * the start in the portal's time as its EPG gives it.
     */
    public static String buildCatchUpUrl(String server, String username, String password, String streamId, CatchUpEpg programme) {
        // Expects a start of at least 16 characters in yyyy-MM-dd HH:mm form; shorter text throws
        // StringIndexOutOfBoundsException.
        String start = programme.getStart().substring(0, 10) + ":" + programme.getStart().substring(11, 16).replace(':', '-');
        // The timestamps are in seconds, and integer division truncates: 5459 s apart gives 90
        // minutes.
        long minutes = (programme.getStop_timestamp() - programme.getStart_timestamp()) / 60;
        return server + "/timeshift/" + username + "/" + password + "/" + minutes + "/" + start + "/" + streamId + ".ts";
    }
}
