/*
 * Abstract AppWidgetProvider base that turns widget broadcasts into coroutine work. Options
 * changes, deletions, updates and action triggers each become a task handed to
 * CoroutineLaunchers.runAsync on coroutineContext. Enabling and disabling instead post an event,
 * named after the concrete subclass, to an EventSink created lazily on first use. onReceive
 * handles a locale change, a debug update and an action trigger itself and passes every other
 * intent to the platform dispatch, which in turn calls the overridden callbacks. Failures there,
 * apart from cancellation, are logged rather than thrown.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Lazy;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CancellationException;

public abstract class fu extends AppWidgetProvider implements ConfigProvider {
    /**
     * A single dispatcher shared by every runAsync call in this class.
     */
    public final CoroutineDispatcher coroutineContext = g41.a;
    public final Object managerLazy;

    public fu() {
        LazyInitLambda lazyInit;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        lazyInit = new LazyInitLambda(15, this);
        // SYNCHRONIZED mode means concurrent first reads still create the value only once; the
        // field is typed Object and cast to Lazy at each use.
        managerLazy = CursorUtil.lazy(mode, lazyInit);
    }

    /**
     * Static helper that launches SuspendLambdaSwitch in the caller's scope with the context and
     * this provider.
     */
    public static final void launchUpdate(fu instance, Holder coroutineScope, Context context) {
        CoroutineLaunchers.launch(coroutineScope, null, null, new SuspendLambdaSwitch(context, instance, null, 18), 3);
    }

    public abstract WidgetContent createProvider();

    @Override
    public final ComponentHolder getConfig() {
        return EncoderHolder.get();
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        // The task captures the widget ID and the new options bundle.
        BrowserTaskContinuation task = new BrowserTaskContinuation(this, context, i, bundle, null, 7);
        CoroutineLaunchers.runAsync(this, coroutineContext, task);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        DeleteWidgetsLambda task = new DeleteWidgetsLambda(this, context, appWidgetIds, null);
        CoroutineLaunchers.runAsync(this, coroutineContext, task);
    }

    @Override
    public final void onDisabled(Context context) {
        xi2.S(context, "context");
        super.onDisabled(context);
        // The first enable or disable call creates the sink; getClass() returns the runtime
        // subclass, so each concrete widget reports its own name.
        EventSink bus = (EventSink) ((Lazy) managerLazy).getValue();
        WidgetDisabledEvent event = new WidgetDisabledEvent(getClass().getSimpleName());
        bus.post(event);
    }

    @Override
    public final void onEnabled(Context context) {
        xi2.S(context, "context");
        super.onEnabled(context);
        EventSink bus = (EventSink) ((Lazy) managerLazy).getValue();
        WidgetEnabledEvent event = new WidgetEnabledEvent(getClass().getSimpleName());
        bus.post(event);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Throwable failure;
        try {
            String action = intent.getAction();
            if (action != null) {
                // Switching on the hash narrows the candidates and equals confirms the match; a
                // string that merely shares a hash falls through to the platform dispatch.
                switch (action.hashCode()) {
                    case -19011148:
                        if (action.equals("android.intent.action.LOCALE_CHANGED")) {
                            AppWidgetManager instance = AppWidgetManager.getInstance(context);
                            String packageName = context.getPackageName();
                            // Local and anonymous subclasses have no canonical name, which throws
                            // here and is logged below.
                            String canonicalName = getClass().getCanonicalName();
                            if (canonicalName == null) {
                                throw new IllegalStateException("no canonical name");
                            }
                            ComponentName name = new ComponentName(packageName, canonicalName);
                            int[] widgetIds;
                            // An explicit ID list in the extra takes priority; without it, every
                            // ID registered for this provider's component is refreshed.
                            if (intent.hasExtra("appWidgetIds")) {
                                widgetIds = intent.getIntArrayExtra("appWidgetIds");
                                xi2.P(widgetIds);
                            } else {
                                widgetIds = instance.getAppWidgetIds(name);
                            }
                            onUpdate(context, instance, widgetIds);
                            // Returning here skips super.onReceive, so the platform does not
                            // dispatch this intent a second time.
                            return;
                        }
                        break;
                    case 649033583:
                        if (action.equals("androidx.glance.appwidget.action.DEBUG_UPDATE")) {
                            AppWidgetManager instance2 = AppWidgetManager.getInstance(context);
                            String packageName2 = context.getPackageName();
                            String canonicalName2 = getClass().getCanonicalName();
                            if (canonicalName2 == null) {
                                throw new IllegalStateException("no canonical name");
                            }
                            ComponentName name2 = new ComponentName(packageName2, canonicalName2);
                            int[] widgetIds;
                            // Same ID choice as in the locale branch.
                            if (intent.hasExtra("appWidgetIds")) {
                                widgetIds = intent.getIntArrayExtra("appWidgetIds");
                                xi2.P(widgetIds);
                            } else {
                                widgetIds = instance2.getAppWidgetIds(name2);
                            }
                            onUpdate(context, instance2, widgetIds);
                            return;
                        }
                        break;
                    case 1989767543:
                        if (action.equals("ACTION_TRIGGER_LAMBDA")) {
                            String extra = intent.getStringExtra("EXTRA_ACTION_KEY");
                            if (extra != null) {
                                // -1 is the default that marks a missing ID. The key is checked
                                // first, so an intent lacking both reports the missing key.
                                int widgetId = intent.getIntExtra("EXTRA_APPWIDGET_ID", -1);
                                if (widgetId != -1) {
                                    BrowserTaskContinuation task = new BrowserTaskContinuation(this, context, widgetId, extra, null, 8);
                                    CoroutineLaunchers.runAsync(this, coroutineContext, task);
                                    return;
                                }
                                throw new IllegalStateException("Intent is missing AppWidgetId extra");
                            }
                            throw new IllegalStateException("Intent is missing ActionKey extra");
                        }
                        break;
                }
            }
            // Every other action, including a null action, goes to AppWidgetProvider's own
            // dispatch.
            super.onReceive(context, intent);
            return;
        } catch (CancellationException e) {
            // Cancellation is not reported as an error.
            return;
        } catch (Throwable error) {
            // Any other failure is kept and logged, not rethrown, so the receiver still returns
            // normally.
            failure = error;
        }
        Log.e("GlanceAppWidget", "Error in Glance App Widget", failure);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Hands the whole ID array to one task rather than starting one task per widget.
        WidgetCoroutineLambda task = new WidgetCoroutineLambda(this, context, appWidgetIds, null, 23);
        CoroutineLaunchers.runAsync(this, coroutineContext, task);
    }
}
