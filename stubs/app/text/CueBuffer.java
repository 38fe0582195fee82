// Stand-in for the cue output buffer of media3's subtitle transcoding (private there): every entry kept, the start of
// output, and the entries handed on.
package app.text;

import java.util.ArrayList;
import java.util.List;

public final class CueBuffer {
    public final List<CueEntry> entries = new ArrayList<>();
    public final List<CueEntry> output = new ArrayList<>();
    public long outputStartTimeUs = -9223372036854775807L;

    public void output(CueEntry entry) {
        output.add(entry);
    }
}
