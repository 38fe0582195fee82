// Stand-in for media3's CuesWithTiming as the subtitle pipeline hands it on (used under this name by TaggedDelegate): cues, their start and their duration.
package app.text;

import java.util.List;

public final class TimedCues {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
