// Replacement of minified kotlin code.
package ranges;

public final class IntegerRange extends IntegerProgression {
    public IntegerRange(int first, int last, int step) {
        super(first, last, step);
    }
}
