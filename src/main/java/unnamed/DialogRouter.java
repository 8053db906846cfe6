/*
 * Turns a dialog event into an action. The two preference-backed event kinds choose their action
 * from user settings and fall back to a stored default. Image links always use the third stored
 * action. These three kinds go to the activity's context-menu handler. Phone, text and email links
 * instead open a list dialog of two or three options, and the user's choice comes back through a
 * DispatchCallback tagged for that kind. Any other event type fails through
 * Failures.noWhenBranchMatched.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.reflect.KProperty;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class DialogRouter {
    public final BrowserActivity activity;
    /**
     * These three defaults all start as Action.of(0). They apply when preferences are off, or when
     * the stored preference is neither 1 nor 2.
     */
    public Action firstDialogType;
    public Action secondDialogType;
    public final Context context;
    /**
     * When false, handleEvent skips the settings and always uses the stored default actions.
     */
    public boolean useUserPreferences;
    public final DialogTracker tracker;
    public Action thirdDialogType;

    public DialogRouter(Context context, BrowserActivity activity, DialogTracker dialogHandler) {
        this.context = context;
        this.activity = activity;
        this.tracker = dialogHandler;
        this.firstDialogType = Action.Companion.of(0);
        this.secondDialogType = Action.Companion.of(0);
        this.thirdDialogType = Action.Companion.of(0);
        this.useUserPreferences = true;
    }

    public final void handleEvent(DialogEvent event) {
        Action eventType;
        if (event instanceof FirstDialogEvent) {
            if (this.useUserPreferences) {
                BrowserSettings settingContext = AppContext.instance.current();
                // The preference is read through its Kotlin property delegate, using the KProperty
                // at slot 35 of BrowserSettings.PROPERTIES.
                KProperty contextKey = BrowserSettings.PROPERTIES[35];
                int customAction = ((Number) settingContext.firstDialogAction.getValue(settingContext, contextKey)).intValue();
                // Preference 1 maps to action 105 and 2 maps to action 106. Any other value, such
                // as 0, keeps firstDialogType.
                if (customAction == 1) {
                    eventType = Action.Companion.of(105);
                } else if (customAction != 2) {
                    eventType = this.firstDialogType;
                } else {
                    eventType = Action.Companion.of(106);
                }
            } else {
                eventType = this.firstDialogType;
            }
            // The event is cast to HasView, so every event class that reaches this branch must
            // implement it, or a ClassCastException follows.
            HasView dialogEvent = (HasView) event;
            ((ContextMenuActionHandler) ((BrowserActivity) this.activity).contextMenuHandler.getValue()).handleMenuItem(eventType, dialogEvent);
            return;
        } else if (event instanceof SecondDialogEvent) {
            if (this.useUserPreferences) {
                BrowserSettings adsContext = AppContext.instance.current();
                // Uses the same 1 to 105 and 2 to 106 mapping as the first branch, but reads the
                // preference with slot 36.
                KProperty adsContextKey = BrowserSettings.PROPERTIES[36];
                int adsAction = ((Number) adsContext.secondDialogAction.getValue(adsContext, adsContextKey)).intValue();
                if (adsAction == 1) {
                    eventType = Action.Companion.of(105);
                } else if (adsAction != 2) {
                    eventType = this.secondDialogType;
                } else {
                    eventType = Action.Companion.of(106);
                }
            } else {
                eventType = this.secondDialogType;
            }
            HasView dialogEvent = (HasView) event;
            ((ContextMenuActionHandler) ((BrowserActivity) this.activity).contextMenuHandler.getValue()).handleMenuItem(eventType, dialogEvent);
            return;
        } else if (event instanceof ImageLink) {
            // Image links use only the stored default and never consult preferences.
            eventType = this.thirdDialogType;
            HasView dialogEvent = (HasView) event;
            ((ContextMenuActionHandler) ((BrowserActivity) this.activity).contextMenuHandler.getValue()).handleMenuItem(eventType, dialogEvent);
            return;
        } else if (event instanceof PhoneLink) {
            PhoneLink dialogData = (PhoneLink) event;
            // Options are numbered 1 to 3 in display order. The byte tag (10 here, 9 for text
            // links, 11 for email links) tells the shared DispatchCallback class which link kind
            // it serves.
            List listItems = BundleUtil.listOf(
                    new SimpleAction[]{
                            new SimpleAction(1, context.getString(2131886314), 4),
                            new SimpleAction(2, context.getString(2131886244), 4),
                            new SimpleAction(3, context.getString(2131886379), 4)
            });
            DispatchCallback callback = new DispatchCallback(dialogData, this, (byte) 10);
            ((BrowserActivity) activity).showHistoryItemDialog(dialogData, listItems, callback);
            return;
        } else if (event instanceof TextLink) {
            TextLink dialogData = (TextLink) event;
            List listItems = BundleUtil.listOf(new SimpleAction[]{
                    new SimpleAction(1, context.getString(2131886901), 4),
                    new SimpleAction(2, context.getString(2131886378), 4)
            });
            DispatchCallback callback = new DispatchCallback(dialogData, this, (byte) 9);
            ((BrowserActivity) activity).showHistoryItemDialog(dialogData, listItems, callback);
            return;
        } else if (event instanceof EmailLink) {
            EmailLink dialogData = (EmailLink) event;
            List listItems = BundleUtil.listOf(new SimpleAction[]{
                    new SimpleAction(1, context.getString(2131887032), 4),
                    new SimpleAction(2, context.getString(2131886244), 4),
                    new SimpleAction(3, context.getString(2131886376), 4)
            });
            DispatchCallback callback = new DispatchCallback(dialogData, this, (byte) 11);
            ((BrowserActivity) activity).showHistoryItemDialog(dialogData, listItems, callback);
            return;
        } else {
            // Reached for any DialogEvent subtype not matched above.
            Failures.noWhenBranchMatched();
            return;
        }
    }
}
