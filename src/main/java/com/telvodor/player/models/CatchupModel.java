/*
 * Groups one day's programmes under a name and a day-of-week label, all filled through the
 * setters.
 */
package com.telvodor.player.models;

import java.io.Serializable;
import java.util.List;

/**
 * The programmes of one day of a channel's archive.
 */
public class CatchupModel implements Serializable {
    String name;
    String dayofweek;
    /**
     * Raw List: the element type is not checked, so readers must cast each element themselves.
     */
    List epgEvents;

    public String getName() {
        return name;
    }

    public List getEpgEvents() {
        return epgEvents;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDayofweek(String dayofweek) {
        this.dayofweek = dayofweek;
    }

    public void setEpgEvents(List epgEvents) {
        this.epgEvents = epgEvents;
    }
}
