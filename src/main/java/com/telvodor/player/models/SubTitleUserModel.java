/*
 * Holds the token and numeric status from the subtitle service's login answer. Both fields are
 * package-private and have no accessors here.
 */
package com.telvodor.player.models;

import java.io.Serializable;

/**
 * The subtitle service's login answer.
 */
public class SubTitleUserModel implements Serializable {
    String token;
    int status;
}
