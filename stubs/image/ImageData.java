// Stand-in for the state of zxing-android-embedded's RawImageData (private there): the luminance bytes of a frame and its size.
package image;

public final class ImageData {
    public final byte[] data;
    public final int width;
    public final int height;

    public ImageData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
