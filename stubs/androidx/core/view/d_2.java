// Replacement of minified androidx.core code.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class d_2 implements c_2 {
    public ClipData b;
    public int c;
    Uri linkUri;
    Bundle extras;

    public void p(Uri linkUri) {
        this.linkUri = linkUri;
    }

    public void g(Bundle extras) {
        this.extras = extras;
    }

    public ContentInfo c() {
        return new ContentInfo.Builder(b, c).setLinkUri(linkUri).setExtras(extras).build();
    }
}
