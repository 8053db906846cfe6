package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * The page BrowserTab.swapWebView shows in place of the web view when a page fails to load: the
 * error's title over its description, in the tab's light or dark colours. Touches go to the tab's
 * touch callback, as they do on the web view.
 */
public final class ErrorPageView implements PageContent {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView descriptionView;
    public boolean darkMode;

    /** host is the window that opened the tab (BrowserViewFactory.activityRef); the page keeps nothing of it. */
    public ErrorPageView(Context context, Object host, PageError error) {
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setText(error.title);
        descriptionView = new TextView(context);
        descriptionView.setText(error.description);
        root.addView(titleView);
        root.addView(descriptionView);
        applyDarkMode(false);
    }

    @Override
    public View getView() {
        return root;
    }

    @Override
    public void applyDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        int text = darkMode ? Color.WHITE : Color.BLACK;
        titleView.setTextColor(text);
        descriptionView.setTextColor(text);
        root.setBackgroundColor(getBackgroundColor());
    }

    @Override
    public void setCallback(Function1 callback) {
        root.setOnTouchListener(callback == null ? null
                : (view, event) -> Boolean.TRUE.equals(callback.invoke(event)));
    }

    @Override
    public Integer getBackgroundColor() {
        return darkMode ? Color.rgb(32, 33, 36) : Color.WHITE;
    }

    @Override
    public void pause() {
    }

    @Override
    public void release() {
        root.setOnTouchListener(null);
    }

    @Override
    public void destroy() {
        release();
        root.removeAllViews();
    }
}
