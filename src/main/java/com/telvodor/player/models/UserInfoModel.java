/*
 * Holds a portal account's expiry in seconds. Java's millisecond time APIs need it multiplied by
 * 1000 first.
 */
package com.telvodor.player.models;

import java.io.Serializable;

/**
 * The account of a portal playlist (user_info); exp_date is in seconds.
 */
public class UserInfoModel implements Serializable {
    long exp_date;

    public long getExp_date() {
        return exp_date;
    }
}
