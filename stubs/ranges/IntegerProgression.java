// Replacement of minified kotlin code.
package ranges;

public class IntegerProgression {
    public final int first, last, step;

    public IntegerProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
