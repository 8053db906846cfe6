package unnamed;

import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout;

/** TabBar's view binding under TabManagerBridge's name (TabBar.toolbarBinding): its root is the strip's toolbar container. */
public final class TabBarBinding {
    public final ToolbarContainerLayout root;

    public TabBarBinding(ToolbarContainerLayout root) {
        this.root = root;
    }
}
