// Replacement of minified androidx.core code.
package ime;

import imecontent.InputContentSource;

public final class InputContentWrapper {
    public final Object impl;

    public InputContentWrapper(InputContentSource source) {
        impl = source;
    }
}
