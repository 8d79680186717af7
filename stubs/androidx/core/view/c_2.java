// Replacement of minified androidx.core code.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface c_2 {
    void p(Uri linkUri);

    void g(Bundle extras);

    ContentInfo c();
}
