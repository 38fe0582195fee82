// Stand-in for media3's CueEncoder as the subtitle pipeline calls it (used under this name by TaggedDelegate): the cues
// and their duration in one bundle to store.
package app.config;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BillingConfig {
    private BillingConfig() {
    }

    public static Bundle combine(List cues, long durationUs) {
        Bundle bundle = new Bundle();
        ArrayList<String> texts = new ArrayList<>();
        for (Object cue : cues) {
            // Each cue is kept only as its string here, unlike CueEncoder, which stores every
            // cue's fields and returns them as parcelled bytes.
            texts.add(String.valueOf(cue));
        }
        bundle.putStringArrayList("cues", texts);
        bundle.putLong("durationUs", durationUs);
        return bundle;
    }
}
