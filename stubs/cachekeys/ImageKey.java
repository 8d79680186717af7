// Replacement of minified library code.
package cachekeys;

import android.net.Uri;

public final class ImageKey {
    public final String key;

    public ImageKey(String key) {
        this.key = key;
    }

    public boolean containsUri(Uri uri) {
        return key.contains(uri.toString());
    }
}
