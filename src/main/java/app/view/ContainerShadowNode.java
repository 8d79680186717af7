/*
 * Before layout, queues a block on the UI manager that, per the tests, runs performUpdates on the
 * ContainerView registered under reactTag.
 */
package app.view;

import com.facebook.react.uimanager.UIManagerModule;

public final class ContainerShadowNode {
    public final int reactTag;

    public ContainerShadowNode(int reactTag) {
        this.reactTag = reactTag;
    }

    public int getReactTag() {
        return reactTag;
    }

    public void onBeforeLayout(UIManagerModule uiManager) {
        uiManager.addUIBlock(new CallbackDispatcher(2, this));
    }
}
