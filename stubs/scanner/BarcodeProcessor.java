// Stand-in for the state of zxing-android-embedded's DecoderThread (private there): the camera, decoder, result handler, crop rectangle and preview callback that MessageHandler kind 2 works with.
package scanner;

import android.graphics.Rect;
import android.os.Handler;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class BarcodeProcessor {
    public final CameraInstance camera;
    public final BarcodeDecoder decoder;
    public final Handler resultHandler;
    public Rect cropRect;
    public PreviewCallback session;

    public BarcodeProcessor(CameraInstance camera, BarcodeDecoder decoder, Handler resultHandler) {
        this.camera = camera;
        this.decoder = decoder;
        this.resultHandler = resultHandler;
    }
}
