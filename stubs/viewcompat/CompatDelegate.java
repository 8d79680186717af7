// Replacement of minified androidx.core code.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.c_2;

public final class CompatDelegate implements c_2 {
    public final ContentInfo.Builder builder;
    public final View view;

    public CompatDelegate(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
        view = null;
    }

    public CompatDelegate(View view) {
        builder = null;
        this.view = view;
    }

    public void p(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public void g(Bundle extras) {
        builder.setExtras(extras);
    }

    public ContentInfo c() {
        return builder.build();
    }
}
