// Stand-in for media3's Consumer<CuesWithTiming> as the subtitle parser is handed it, under the name the code calls.
package v3;

import app.text.TimedCues;

public interface CueListener {
    void onCues(TimedCues cues);
}
