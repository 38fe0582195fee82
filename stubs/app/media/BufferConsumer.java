// Stand-in for media3's SEI message consumer (ReorderingSeiMessageQueue.SeiConsumer), under the name the code calls.
package app.media;

public interface BufferConsumer {
    void consume(long presentationTimeUs, ByteReader buffer);
}
