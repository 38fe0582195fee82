// Stand-in for media3's BinarySearchSeeker.SeekTimestampConverter, under the name the code calls: a time to the seek target.
package app.extractor;

public interface TimestampConverter {
    long toTargetTime(long timeUs);
}
