/*
 * Reads an action and a text from its intent extras, hands the text to a BrowserIntentLauncher
 * when the action is WidgetActionActivity.action.VIEW, and finishes right away in every case. The
 * launcher is resolved lazily through a provider bound to this activity. The constructor also
 * requires a started Koin global context before the activity can be built.
 */
package jp.prideto.berrybrowser.appwidget;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityContext;
import unnamed.ArgumentProperty;
import unnamed.BrowserIntentLauncher;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import unnamed.InsetsPaddingListener2;
import unnamed.LaunchSource;
import unnamed.LazyValue;
import unnamed.RangeUtils;
import unnamed.ResettableState;
import unnamed.SwitchingProvider;
import unnamed.ViewUtils;

public final class WidgetActionActivity extends ActivityContext {
    public static final int DEFAULT_VALUE = 0;

    public final LazyValue lazyBrowserLauncher;

    public WidgetActionActivity() {
        super();
        this.lazyBrowserLauncher = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 22));

        KoinApplication koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        Koin koinInstance = GlobalContext.INSTANCE.getOrNull();

        // Construction cannot complete unless both values are non-null. failWithFlag receives the
        // message and whether RangeUtils reports started. If it returns, throw null raises a
        // NullPointerException.
        if (koinApplication == null) {
            InsetsPaddingListener2.failWithFlag(RangeUtils.started ? 1 : 0, "Koin application is null (started: ");
            throw null;
        } else if (koinInstance == null) {
            InsetsPaddingListener2.failWithFlag(RangeUtils.started ? 1 : 0, "Koin instance is null (started: ");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getStringExtra("WidgetActionActivity.extra.ACTION");
            // The hashCode test is only a quick filter; equals decides the match.
            if (action != null && action.hashCode() == -733719592
                    && action.equals("WidgetActionActivity.action.VIEW")) {
                String text = intent.getStringExtra("WidgetActionActivity.extra.TEXT");
                if (text == null) {
                    // A missing text becomes an empty string, so launchView always receives a
                    // non-null value.
                    text = "";
                }

                BrowserIntentLauncher browserLauncher = (BrowserIntentLauncher) this.lazyBrowserLauncher.getValue();
                LaunchSource LaunchSourceExternal = LaunchSource.EXTERNAL;
                browserLauncher.launchView(this, text, LaunchSourceExternal);
            }
        }

        // This is reached whether or not the action matched, so the activity does not stay open.
        finish();
    }
}
