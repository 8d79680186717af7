// Stand-in of React Native, the host.
package com.facebook.react.bridge;

public interface UIManager {
    String resolveCustomDirectEventName(String eventName);

    void receiveEvent(int reactTag, String eventName);
}
