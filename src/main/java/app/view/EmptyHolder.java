/*
 * Carries no state; it has only a public no-argument constructor.
 */
package app.view;

public final class EmptyHolder {

    public EmptyHolder() {
    }
}
