// Stand-in for the state of zxing-android-embedded's Decoder (private there): its reader and the possible result points the reader reports.
package scanner;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeDecoder implements ResultPointCallback {
    public final MultiFormatReader reader;
    public final List<ResultPoint> resultPoints = new ArrayList<>();

    public BarcodeDecoder(MultiFormatReader reader) {
        this.reader = reader;
    }

    public BinaryBitmap toBitmap(LuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(source));
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        resultPoints.add(point);
    }
}
