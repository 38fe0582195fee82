// Stand-in for a library store interface that codec/util/MediaCodecHelper implements (the library is not identified): keyed values in, clear.
package state;

import java.io.Serializable;

public interface StateSink {
    void putValue(int key, Serializable value);

    void clear();
}
