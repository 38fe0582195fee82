// Stand-in for media3's MediaCodecUtil.ScoreProvider (private there): ranks a candidate codec.
package app.codec;

public interface ScoreProvider {
    int getScore(Object item);
}
