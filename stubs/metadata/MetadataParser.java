// Stand-in for emoji2's MetadataListReader (package-private there), under the name the code calls: checks that the font file holds an OpenType 'meta' table and hands the file on from its start.
package metadata;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MetadataParser {
    private MetadataParser() {
    }

    public static ByteBuffer parse(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        int tables = buffer.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            if (buffer.getInt(12 + 16 * i) == 0x6D657461) {
                // emoji2's MetadataListReader goes on to read the emoji entry of this table and
                // returns a MetadataList, but this stub returns the whole font from its start.
                buffer.rewind();
                return buffer;
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
