// Replacement of minified library code.
package filters;

public interface KeyFilter {
    boolean apply(Object key);
}
