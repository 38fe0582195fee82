// Stand-in for the font lookup answer of androidx.core (FontsContractCompat.FontFamilyResult with its first FontInfo), under the name the code calls: the status (0 = found) and the font file's URI.
package emoji;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public final class FontEntry {
    public final int resultCode;
    public final Uri source;

    public FontEntry(FontsContractCompat.FontFamilyResult result) {
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            resultCode = result.getStatusCode();
        } else if (fonts == null || fonts.length == 0) {
            // emoji2 throws on an empty font list, whereas this stub reports code 1 instead.
            resultCode = 1;
        } else {
            resultCode = fonts[0].getResultCode();
        }
        source = resultCode == 0 ? fonts[0].getUri() : null;
    }
}
