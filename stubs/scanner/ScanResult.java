// Stand-in for zxing-android-embedded's BarcodeResult as MessageHandler fills it: the decoded result and the frame it came from.
package scanner;

import com.google.zxing.Result;

public final class ScanResult {
    /**
     * Both fields start null, whereas BarcodeResult takes them in its constructor.
     */
    public Result result;
    public FrameData frame;
}
