package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import jp.prideto.berrybrowser.IntentDispatcherActivity;
import jp.prideto.berrybrowser.browser.BrowserActivity;

/**
 * Starts BrowserActivity with one action per request type, then posts a NavigationEvent describing
 * the launch.
 */
public final class BrowserIntentLauncher extends BrowserNavigator implements IntentLauncher3, IntentLauncher2
{
    public final Context context;
    public final EventSink listener;

    public BrowserIntentLauncher(Context context, EventSink listener) {
        // The dispatcher casts this bean (LoaderPair.primary) to BrowserNavigator: its openUrl/openSearch.
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * The caller's intent travels whole as an extra, so BrowserActivity decides how to handle it
     * instead of being resolved from it.
     */
    /** launchWithIntent for a caller that holds its host as a FragmentActivity (BookmarkFragment's requireActivity()); the host is a BaseActivity. */
    public final void launchWithIntent(androidx.fragment.app.FragmentActivity activity, Intent intent) {
        launchWithIntent((BaseActivity) activity, intent);
    }

    public final void launchWithIntent(BaseActivity activity, Intent intent) {
        Intent object = new Intent(this.context, BrowserActivity.class);
        object.setAction("BrowserActivity.action.OPEN_INTENT");
        String extra = "BrowserActivity.extra.RESULT_INTENT";
        object.putExtra(extra, intent);
        // The launch mode is read from the calling activity before anything is started.
        LaunchMode launchMode = activity.launchInfo.launchMode;
        // The timing covers only the startActivity call, which returns before the new activity has
        // started.
        long nanos = ElapsedTimer.elapsedNanos();
        activity.startActivity(object);
        long elapsed = TimeMarks.elapsedSince(nanos);
        // Posted only after startActivity returns; if starting throws, no event is posted. This
        // path carries no navigation type.
        NavigationEvent event = new NavigationEvent(
                activity.getLocalClassName(),
                activity.getReferrer(),
                object,
                null,
                launchMode,
                elapsed);
        ((EventBus) this.listener).post(event);
    }

    public final void launchSearch(IntentDispatcherActivity activity, String query, LaunchSource navigationType) {
        Intent object = new Intent(this.context, BrowserActivity.class);
        object.setAction("BrowserActivity.action.SEARCH");
        // Uri.parse does not validate, so any query text is passed on as the data URI.
        Uri uri = Uri.parse(query);
        object.setData(uri);
        String extra = "BrowserActivity.extra.NAVIGATION_TYPE";
        // Sent as an ordinal, so the receiver must read it with the same enum order; reordering
        // the constants changes what it means.
        int ord = navigationType.ordinal();
        object.putExtra(extra, ord);
        LaunchMode launchMode = activity.launchInfo.launchMode;
        long nanos = ElapsedTimer.elapsedNanos();
        activity.startActivity(object);
        long elapsed = TimeMarks.elapsedSince(nanos);
        NavigationEvent event = new NavigationEvent(
                activity.getLocalClassName(),
                activity.getReferrer(),
                object,
                navigationType,
                launchMode,
                elapsed);
        ((EventBus) this.listener).post(event);
    }

    /** SearchDialogFragment2's form: its host activity (requireActivity()) is the app's BaseActivity. */
    public final void launchView(androidx.fragment.app.FragmentActivity activity, String url, LaunchSource navigationType) {
        if (activity instanceof BaseActivity) {
            launchView((BaseActivity) activity, url, navigationType);
            return;
        }
        // A host outside the app's BaseActivity (WidgetActionActivity, a widget tap's trampoline) has no launch mode to
        // report: it only starts the same VIEW intent.
        Intent intent = new Intent(this.context, BrowserActivity.class).setAction("BrowserActivity.action.VIEW").setData(Uri.parse(url));
        activity.startActivity(intent.putExtra("BrowserActivity.extra.NAVIGATION_TYPE", navigationType.ordinal()));
    }

    public final void launchView(BaseActivity activity, String url, LaunchSource navigationType) {
        Intent object = new Intent(this.context, BrowserActivity.class);
        object.setAction("BrowserActivity.action.VIEW");
        Uri uri = Uri.parse(url);
        object.setData(uri);
        String extra = "BrowserActivity.extra.NAVIGATION_TYPE";
        int ord = navigationType.ordinal();
        object.putExtra(extra, ord);
        LaunchMode launchMode = activity.launchInfo.launchMode;
        long nanos = ElapsedTimer.elapsedNanos();
        activity.startActivity(object);
        long elapsed = TimeMarks.elapsedSince(nanos);
        NavigationEvent event = new NavigationEvent(
                activity.getLocalClassName(),
                activity.getReferrer(),
                object,
                navigationType,
                launchMode,
                elapsed);
        ((EventBus) this.listener).post(event);
    }

    /**
     * IntentLauncher2's one member (ModuleLoader binds this bean as IntentLauncher2); no caller uses it. This
     * launcher holds the application context, so no activity receives the result: the intent is started in a
     * new task and the request code is not used.
     */
    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        this.context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
