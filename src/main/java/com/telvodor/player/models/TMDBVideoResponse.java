/*
 * Wraps a numeric id and a list of TMDBVideoModel entries; toString prints the list through each
 * element's own toString.
 */
package com.telvodor.player.models;

import java.util.List;

public class TMDBVideoResponse {
    int id;
    List<TMDBVideoModel> results;

    public int getId() {
        return id;
    }

    public List<TMDBVideoModel> getResults() {
        return results;
    }

    @Override
    public String toString() {
        return "TMDBVideoResponse{" +
                "id=" + id +
                ", results=" + results +
                '}';
    }
}
