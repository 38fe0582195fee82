package com.telvodor.player.models;

import java.io.Serializable;

/**
 * Serializable holder for two server time values, a numeric timestamp that defaults to 0 and a
 * text form that defaults to null, with plain accessors and a toString printing both.
 */
public class ServerModel implements Serializable {
    private long timestamp_now = 0;
    private String time_now;


    public long getTimestamp_now() {
        return timestamp_now;
    }

    public String getTime_now() {
        return time_now;
    }

    public void setTimestamp_now(long timestamp_now) {
        this.timestamp_now = timestamp_now;
    }

    public void setTime_now(String time_now) {
        this.time_now = time_now;
    }

    @Override
    public String toString() {
        // Both values are wrapped in single quotes, the numeric timestamp included.
        return "ServerModel{" +
                "timestamp_now='" + timestamp_now + '\'' +
                ", time_now='" + time_now + '\'' +
                '}';
    }
}
