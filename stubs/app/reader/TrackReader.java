// Stand-in for media3's SEI reader state (private there): the caption outputs its messages go to.
package app.reader;

import java.util.ArrayList;
import java.util.List;

public final class TrackReader {
    public final List<List<byte[]>> outputs = new ArrayList<>();
}
