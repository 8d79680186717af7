// Replacement of minified kotlin code.
package strings;

public final class StringCompare {
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String self, String other, boolean ignoreCase) {
        return self.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }
}
