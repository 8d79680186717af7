// Stand-in of React Native, the host.
package com.facebook.react.uimanager;

public interface UIBlock {
    void execute(NativeViewHierarchyManager manager);
}
