// Stand-in of React Native, the host.
package com.facebook.react.defaults;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.UIManagerModule;

public class DefaultReactNativeHost {
    public static UIManager b(DefaultReactNativeHost host, ReactApplicationContext context) {
        return new UIManagerModule(context);
    }
}
