// Stand-in of React Native, the host; events holds what JS would be sent.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;

import java.util.ArrayList;
import java.util.List;

public class UIManagerModule implements UIManager {
    public interface CustomEventNamesResolver {
        String resolveCustomEventName(String eventName);
    }

    public final NativeViewHierarchyManager viewManager = new NativeViewHierarchyManager();
    public final List<String> events = new ArrayList<>();

    public UIManagerModule(ReactApplicationContext context) {
    }

    public void addUIBlock(UIBlock block) {
        // Runs the block at once; React Native queues it for a later UI batch.
        block.execute(viewManager);
    }

    @Override
    public String resolveCustomDirectEventName(String eventName) {
        return eventName.startsWith("top") ? "on" + eventName.substring(3) : eventName;
    }

    @Override
    public void receiveEvent(int reactTag, String eventName) {
        events.add(reactTag + " " + eventName);
    }
}
