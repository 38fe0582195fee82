// Stand-in for a stored subtitle sample of media3's cue output buffer (private there): its start time and its encoded cues.
package app.text;

public final class CueEntry {
    public final long startTimeUs;
    public final Object data;

    public CueEntry(long startTimeUs, Object data) {
        this.startTimeUs = startTimeUs;
        this.data = data;
    }
}
