/*
 * Wraps the info block of the portal's get_vod_info answer; getInfo returns null if the block is
 * missing.
 */
package com.telvodor.player.models;

import java.io.Serializable;

/**
 * The portal's get_vod_info answer.
 */
public class MovieInfoResponse implements Serializable {
    MovieInfo info;

    public MovieInfo getInfo() {
        return info;
    }
}
