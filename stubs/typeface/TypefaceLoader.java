// Stand-in for androidx.core's TypefaceCompat (its impl is restricted there), under the name the code calls: a Typeface from the first font file found.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import emoji.FontEntry;

public final class TypefaceLoader {
    public static final TypefaceLoader impl = new TypefaceLoader();

    public Typeface createFromEntries(Context context, FontEntry[] entries, int style) {
        // Takes the first entry with result code 0 that opens, where TypefaceCompat picks the
        // entry closest to the requested style.
        for (FontEntry entry : entries) {
            if (entry.resultCode != 0) {
                continue;
            }
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(entry.source, "r")) {
                if (pfd != null) {
                    return Typeface.create(new Typeface.Builder(pfd.getFileDescriptor()).build(), style);
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
