// Stand-in of React Native, the host.
package com.facebook.react.bridge;

public interface UIManagerProvider {
    UIManager createUIManager(ReactApplicationContext context);
}
