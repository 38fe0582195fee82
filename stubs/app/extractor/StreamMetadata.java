// Stand-in for media3's FlacStreamMetadata as the seeker reads it (used under this name by TaggedDelegate): sample rate and sample count.
package app.extractor;

public final class StreamMetadata {
    public final int sampleRate;
    public final long totalSamples;

    public StreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
