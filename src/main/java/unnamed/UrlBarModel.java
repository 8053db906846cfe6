// The browser window's URL bar as TypedHolder 8, DragDropListener's default branch, ClickDispatcher4 1 and
// BrowserTaskContinuation2 0 hold it (members from their calls); the window's UrlToolbarView creates it.
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public class UrlBarModel {
    /** The window whose actions the bar's swipe gestures and drops run (performAction, loadUrl). */
    public final BrowserActivity browserActivity;

    /** The actions BrowserTaskContinuation2 kind 0 loads for the bar: the two side lists (disabled ones left out), the centre one and the box icon's tap / long tap. */
    public java.util.List<SwipeAction> left;
    public java.util.List<SwipeAction> right;
    public SwipeAction center;
    public Action boxIcon;
    public Action boxIconLongTap;

    /** ClickDispatcher4 kind 1 (no creator): the bar's button, the value it shows and what redraws the button from it. */
    public ButtonBinding binding;
    public Object value;
    public UrlBarPresenter presenter;

    public UrlBarModel(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    /** The action-set store those actions are read from: the window's own (BrowserActivity.toolbarDaoLazy; ToolbarDao = ActionRepositoryImpl). */
    public final ActionRepositoryImpl getToolbarDao() {
        return (ActionRepositoryImpl) this.browserActivity.getToolbarDaoLazy().getValue();
    }

    // Named only by BrowserTaskContinuation2 kind 0; the window's URL toolbar (UrlToolbarView, which creates this model
    // and starts that load) shows the loaded buttons.
    public void applyButtons() {
        ((UrlToolbarView) this.browserActivity.getUrlToolbar()).showButtons(this);
    }
}
