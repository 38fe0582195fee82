// Stand-in for the state of zxing-android-embedded's SourceData (private there): the preview image, its rotation, the crop rectangle and whether the preview is mirrored.
package scanner;

import android.graphics.Rect;

import image.ImageData;

public final class FrameData {
    public final ImageData image;
    public final int rotation;
    public final boolean mirrored;
    public Rect cropRect;

    public FrameData(ImageData image, int rotation, boolean mirrored) {
        this.image = image;
        this.rotation = rotation;
        this.mirrored = mirrored;
    }
}
