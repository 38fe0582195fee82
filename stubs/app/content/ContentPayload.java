// Stand-in for androidx.core's ContentInfoCompat as the IME content path hands it on, under the name the code calls.
package app.content;

import androidx.core.view.ContentInfoCompat;

public final class ContentPayload {
    public final ContentInfoCompat info;

    public ContentPayload(ContentInfoCompat info) {
        this.info = info;
    }
}
