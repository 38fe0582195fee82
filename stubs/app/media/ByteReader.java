// Stand-in for media3's ParsableByteArray as the caption reader passes it (used under this name by TaggedDelegate): bytes and a read position.
package app.media;

public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }
}
