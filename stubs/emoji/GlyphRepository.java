// Stand-in for emoji2's MetadataRepo as the font loader builds it, under the name the code calls: the emoji font and the metadata read from it.
package emoji;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class GlyphRepository {
    public final MetadataRepo repo;

    public GlyphRepository(Typeface typeface, ByteBuffer font) throws IOException {
        this.repo = MetadataRepo.create(typeface, font);
    }
}
