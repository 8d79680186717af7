// Stand-in of React Native, the host.
package com.facebook.react.bridge;

public abstract class GuardedRunnable implements Runnable {
    final JSExceptionHandler handler;

    public GuardedRunnable(JSExceptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            runGuarded();
        } catch (RuntimeException e) {
            handler.handleException(e);
        }
    }

    public abstract void runGuarded();
}
