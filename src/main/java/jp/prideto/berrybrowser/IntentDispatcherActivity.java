/*
 * Trampoline activity. It maps share, view, voice-search-result and web-search intents to URL or
 * search opens on a BrowserNavigator. Intents it cannot use go to an IntentDispatcher with a
 * reason string, most of them also with a toast. Only when something was opened does it post an
 * IntentDispatch carrying the intent and its referrer. It finishes on every path, and its
 * constructor fails at once if Koin has not been started.
 */
package jp.prideto.berrybrowser;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import unnamed.CallerFlags;
import unnamed.RangeUtils;
import unnamed.ViewUtils;
import unnamed.IntentHandler;
import unnamed.IntentDispatcher;
import unnamed.IntentLauncher2;
import unnamed.IntentDispatch;
import unnamed.BrowserNavigator;
import unnamed.LoaderPair;
import unnamed.EventSink;
import unnamed.BaseActivity;

public final class IntentDispatcherActivity extends BaseActivity {
    /**
     * Both fields are Lazy, so the sink and the LoaderPair are resolved only when onCreate reads
     * them.
     */
    public final Object dispatcherLazy = KoinJavaComponent.inject(EventSink.class);
    public final Object resolverLazy2 = KoinJavaComponent.inject(LoaderPair.class);

    public IntentDispatcherActivity() {
        KoinApplication koinAppBuilder = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        Koin componentHolder = GlobalContext.INSTANCE.getOrNull();
        // The message carries RangeUtils.started, which BerryApplication.onCreate sets right after
        // startKoin. It tells whether startup reached that point.
        if (koinAppBuilder == null) {
            throw new IllegalStateException(("Koin application is null (started: " + RangeUtils.started + ")").toString());
        }
        if (componentHolder == null) {
            throw new IllegalStateException(("Koin instance is null (started: " + RangeUtils.started + ")").toString());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // A null intent skips all handling and goes straight to finish.
        if (intent != null) {
            LoaderPair permissionManager = (LoaderPair) ((Lazy) this.resolverLazy2).getValue();
            IntentHandler intentDispatcherProvider = permissionManager.secondary;
            IntentLauncher2 browserLauncher = permissionManager.primary;
            String action = intent.getAction();
            // Set once the intent was handed to the browser
            boolean opened = false;
            if (action != null) {
                switch (action) {
                    case "android.intent.action.SEND": {
                        String stringExtra = intent.getStringExtra("android.intent.extra.TEXT");
                        // Empty or missing shared text shows a toast and is passed on with a
                        // reason, so opened stays false.
                        if (stringExtra == null || stringExtra.length() == 0) {
                            ViewUtils.makeToastFromRes(this, R.string.message_bad_intent).show();
                            ((IntentDispatcher) intentDispatcherProvider).handle(this, intent, "text is null or empty");
                            break;
                        }
                        String callerPackageName = null;
                        // A failure while reading the extras is swallowed and leaves the name
                        // null. The sender is then treated as a different app.
                        try {
                            callerPackageName = intent.getStringExtra("com.android.browser.application_id");
                        } catch (RuntimeException e) {
                        }
                        boolean z = CallerFlags.ignoreCallerPackage;
                        // The third argument is false when CallerFlags.ignoreCallerPackage is set
                        // or the extra names this app, and true otherwise. For example, another
                        // app's package name gives true.
                        if (z || Intrinsics.areEqual(callerPackageName, getPackageName())) {
                            ((BrowserNavigator) browserLauncher).openUrl(this, stringExtra, false);
                        } else {
                            ((BrowserNavigator) browserLauncher).openUrl(this, stringExtra, true);
                        }
                        opened = true;
                        break;
                    }
                    case "android.intent.action.VIEW": {
                        String uri = intent.getDataString();
                        // A VIEW intent without a data URI is rejected the same way as empty
                        // shared text.
                        if (uri == null || uri.length() == 0) {
                            ViewUtils.makeToastFromRes(this, R.string.message_bad_intent).show();
                            ((IntentDispatcher) intentDispatcherProvider).handle(this, intent, "data is null or empty");
                            break;
                        }
                        String callerPackageName2 = null;
                        try {
                            callerPackageName2 = intent.getStringExtra("com.android.browser.application_id");
                        } catch (RuntimeException e) {
                        }
                        boolean z2 = CallerFlags.ignoreCallerPackage;
                        // Same caller rule as SEND, applied to the data URI.
                        if (z2 || Intrinsics.areEqual(callerPackageName2, getPackageName())) {
                            ((BrowserNavigator) browserLauncher).openUrl(this, uri, false);
                        } else {
                            ((BrowserNavigator) browserLauncher).openUrl(this, uri, true);
                        }
                        opened = true;
                        break;
                    }
                    case "android.speech.action.VOICE_SEARCH_RESULTS": {
                        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extras.VOICE_SEARCH_RESULT_STRINGS");
                        ArrayList<String> stringArrayListExtra2 = intent.getStringArrayListExtra("android.speech.extras.VOICE_SEARCH_RESULT_URLS");
                        // Only the first result string is used. A missing or empty list goes to
                        // the dispatcher without a toast.
                        String str2 = stringArrayListExtra == null ? null : (String) CollectionsKt.firstOrNull(stringArrayListExtra);
                        if (str2 == null) {
                            ((IntentDispatcher) intentDispatcherProvider).handle(this, intent, "result array is null or empty");
                            break;
                        }
                        String str3 = stringArrayListExtra2 == null ? null : (String) CollectionsKt.firstOrNull(stringArrayListExtra2);
                        // If no URL list or URL is present, the first spoken text is searched.
                        // Otherwise the first URL is opened. Both always pass true.
                        if (str3 == null) {
                            ((BrowserNavigator) browserLauncher).openSearch(this, str2, true);
                        } else {
                            ((BrowserNavigator) browserLauncher).openUrl(this, str3, true);
                        }
                        opened = true;
                        break;
                    }
                    case "android.intent.action.WEB_SEARCH": {
                        String stringExtra3 = intent.getStringExtra("query");
                        if (stringExtra3 == null || stringExtra3.length() == 0) {
                            ViewUtils.makeToastFromRes(this, R.string.message_bad_intent).show();
                            ((IntentDispatcher) intentDispatcherProvider).handle(this, intent, "query is null or empty");
                            break;
                        }
                        String callerPackageName3 = null;
                        try {
                            callerPackageName3 = intent.getStringExtra("com.android.browser.application_id");
                        } catch (RuntimeException e) {
                        }
                        // Unlike SEND and VIEW, this check ignores
                        // CallerFlags.ignoreCallerPackage. Only a caller extra equal to this app's
                        // package gives false.
                        if (Intrinsics.areEqual(callerPackageName3, getPackageName())) {
                            ((BrowserNavigator) browserLauncher).openSearch(this, stringExtra3, false);
                        } else {
                            ((BrowserNavigator) browserLauncher).openSearch(this, stringExtra3, true);
                        }
                        opened = true;
                        break;
                    }
                    // Any other action, like a null action, is passed on as unexpected with no
                    // toast.
                    default:
                        ((IntentDispatcher) intentDispatcherProvider).handle(this, intent, "unexpected action");
                        break;
                }
            } else {
                ((IntentDispatcher) intentDispatcherProvider).handle(this, intent, "unexpected action");
            }
            // The event is posted only after an open, so rejected intents never reach the sink.
            if (opened) {
                ((EventSink) ((Lazy) this.dispatcherLazy).getValue()).post(new IntentDispatch(intent, getReferrer()));
            }
        }
        // Runs on every path, including a null intent, so this activity never stays on screen.
        finish();
    }
}
