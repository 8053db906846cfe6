// An R8-merged holder of static helpers under the name its callers use. DispatchLambda2 kind 17 (no creator) maps a
// cookie header of a URL through findMatches: okhttp3.Cookie.parse (a thin forward; GUESS from the (HttpUrl, String) shape).
// BookmarkMenuPresenter's popup turns on group dividers through enableGroupDividers: androidx.core's MenuCompat.
// WebPageActivity's companion createIntent (UrlClickSpan) is merged here too.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import androidx.core.view.MenuCompat;

import jp.prideto.berrybrowser.settings_impl.ui.activity.WebPageActivity;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class PageListener {
    private PageListener() {
    }

    /** The cookie that a Set-Cookie header of [url] sets, or null when the header is not a valid cookie. */
    public static Cookie findMatches(HttpUrl url, String header) {
        return Cookie.parse(url, header);
    }

    /** Shows dividers between the menu's groups (BookmarkMenuPresenter.showMenu, before any item is added). */
    public static void enableGroupDividers(Menu menu) {
        MenuCompat.setGroupDividerEnabled(menu, true);
    }

    /** WebPageActivity's start intent (UrlClickSpan): the page URL and title under the extras the screen reads, as AboutFragment sets them. */
    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("WebPageActivity.extra.URL", url);
        intent.putExtra("WebPageActivity.extra.TITLE", title);
        return intent;
    }
}
