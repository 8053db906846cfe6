package jp.prideto.berrybrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController;
import unnamed.BrowserTab;
import unnamed.TabManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric as the host: starts the Application and the launcher activity that the manifest
 * names (or the activity that takes a VIEW intent, with -Durl=...: the intent dispatcher), follows the
 * activities that they start, prints what the window shows (its current tab's URL and the tab count)
 * and saves target/screenshot.png. As Android does at process start, the manifest's content providers are
 * created before Application.onCreate (app.ManifestProviders, the Robolectric plugin that the tests share).
 * WebView's ServiceWorkerController has no provider under Robolectric: the tests' shadow stands in.
 * Run: mvn -q test -Dtest=Launcher [-Durl=https://example.com/]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowServiceWorkerController.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        String url = System.getProperty("url", "");
        Intent intent;
        if (url.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(app.getPackageName());
            if (app.getPackageManager().resolveActivity(intent, 0) == null) intent = null;
        }
        if (intent == null) {
            System.out.println("The manifest names no activity for this start.");
            return;
        }
        if (intent.getComponent() == null) {
            intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }
        Activity shown = null;
        BrowserActivity window = null;
        for (int i = 0; i < 5 && intent != null; i++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("Activity: " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            if (!activity.isFinishing()) shown = activity;
            if (activity instanceof BrowserActivity) window = (BrowserActivity) activity;
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                intent = info == null ? null : intent.setClassName(app, info.activityInfo.name);
            }
        }
        if (shown == null) {
            System.out.println("No window is left open.");
            return;
        }
        System.out.println("Window: " + shown.getClass().getName() + ", title: " + shown.getTitle());
        if (window != null) {
            TabManager tabs = window.getTabManager();
            BrowserTab tab = tabs.currentTab;
            System.out.println("Current tab: " + (tab == null ? "none" : tab.webView.getUrl()) + ", tabs: " + tabs.tabList.getSize());
        }
        View decor = shown.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
