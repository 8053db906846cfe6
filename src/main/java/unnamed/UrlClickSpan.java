/*
 * A URLSpan whose click builds an intent with PageListener.createIntent from the span's URL and a
 * string resource, then starts it from the clicked view's context. It overrides onClick without
 * calling the default URLSpan handling.
 */
package unnamed;

import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;
import jp.prideto.berrybrowser.R;

import jp.prideto.berrybrowser.settings_impl.ui.activity.WebPageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UrlClickSpan extends URLSpan {
    @Override // android.text.style.URLSpan
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Context context = widget.getContext();
        // The string is read from the clicked view's context, so it follows that context's
        // configuration.
        String string = context.getString(R.string.translator_copyright_holder);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        int i = WebPageActivity.DEFAULT_INDEX;
        String url = getURL();
        Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
        context.startActivity(PageListener.createIntent(context, url, string));
    }

    public UrlClickSpan(String url) {
        super(url);
    }
}
