// Stand-in for the resume step of zxing-android-embedded's CaptureManager (private there), under the name the code calls: the barcode view opens the camera.
package barcode;

import com.journeyapps.barcodescanner.BarcodeView;

public final class BarcodeStarter {
    private BarcodeStarter() {
    }

    public static void start(BarcodeView view) {
        view.resume();
    }
}
