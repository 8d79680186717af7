// Replacement of minified androidx.appcompat code.
package androidx.appcompat.widget;

public interface e1_2 {
    boolean a();
}
