// Replacement of minified androidx.appcompat code.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;

public class z_2 extends EditText {
    public z_2(Context context) {
        super(context);
    }
}
