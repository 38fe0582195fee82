package com.telvodor.player.db;

/** Stream URLs of a portal (Xtream-style paths). */
public final class StreamUtils {
    public static String buildMovieUrl(String server, String username, String password, String streamId, String extension) {
        return server + "/movie/" + username + "/" + password + "/" + streamId + "." + extension;
    }

    public static String buildSeriesUrl(String server, String username, String password, String episodeId, String extension) {
        return server + "/series/" + username + "/" + password + "/" + episodeId + "." + extension;
    }
}
