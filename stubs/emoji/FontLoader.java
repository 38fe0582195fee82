// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (private there): the font request it
// fetches, the callback told of the loaded metadata (guarded by its lock) and the clean-up after loading.
package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;


public final class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontLoader(Context context, FontRequest request, EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
    }

    public FontEntry fetchFonts() throws Exception {
        return new FontEntry(FontsContractCompat.fetchFonts(context, null, request));
    }

    // Loading is over: the callback is let go.
    public void cleanUp() {
        // Only drops the callback, whereas emoji2 also unregisters its content observer and stops
        // its handler and executor.
        synchronized (lock) {
            callback = null;
        }
    }
}
