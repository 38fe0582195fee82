// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (restricted there), under the name the code calls.
package app.content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
