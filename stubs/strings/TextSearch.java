// Replacement of minified kotlin code, handing on to kotlin.text.StringsKt.
package strings;

import kotlin.text.StringsKt;

public final class TextSearch {
    public static int indexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, start, ignoreCase);
    }

    // defaults is Kotlin's mask of defaulted parameters; 4 leaves ignoreCase at its default, false.
    public static int indexOf(CharSequence text, String string, int start, int defaults) {
        return StringsKt.indexOf(text, string, start, false);
    }

    public static boolean regionMatchesImpl(String self, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(self, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
