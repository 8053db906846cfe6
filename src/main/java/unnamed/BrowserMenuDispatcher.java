/*
 * Routes a browser event to a response chosen by its concrete type. PrimaryEvent, SecondaryEvent,
 * LinkEvent and OtherPageData are passed to the host activity's performAction along with an Action
 * taken from this object's fields. PhoneNumber, GeoAddress and EmailAddress values open an action
 * dialog with a fixed list of labelled choices. For the first two kinds, a settings flag can
 * replace the stored action with the one for id 105.
 */
package unnamed;

import android.content.Context;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class BrowserMenuDispatcher {
    public final Context context;
    public final BrowserMenuHost host;
    public final PreferenceRepository preferences;
    /**
     * Action run for a PrimaryEvent when the settings override does not apply. The next three
     * fields play the same role for SecondaryEvent, LinkEvent and OtherPageData, and all four
     * start as the action for id 0.
     */
    public Action primaryAction;
    public Action secondaryAction;
    public Action linkAction;
    public Action otherAction;
    /**
     * When false, showMenu never reads the two settings flags and uses primaryAction or
     * secondaryAction as stored.
     */
    public boolean useSettings;

    public BrowserMenuDispatcher(Context context, BrowserMenuHost host, PreferenceRepository candidateSourceProvider) {
        this.context = context;
        this.host = host;
        this.preferences = candidateSourceProvider;
        this.primaryAction = ActionItemFactory.fromId(0);
        this.secondaryAction = ActionItemFactory.fromId(0);
        this.linkAction = ActionItemFactory.fromId(0);
        this.otherAction = ActionItemFactory.fromId(0);
        this.useSettings = true;
    }

    public final void showMenu(BrowserEvent setting) {
        boolean isPrimary = setting instanceof PrimaryEvent;
        BrowserMenuHost host = this.host;
        if (isPrimary) {
            SettingsStore settings;
            Action action;
            // Because of the short-circuit, the settings store is fetched only while useSettings
            // is true. A true flag swaps primaryAction for the action with id 105, and the
            // SecondaryEvent branch below follows the same rule with its own flag.
            if (useSettings && ((Boolean) (settings = (SettingsStore) AppContainer.INSTANCE.getSettings()).primaryFlag.getValue(settings, SettingsStore.PROPERTIES[35])).booleanValue()) {
                action = ActionItemFactory.fromId(105);
            } else {
                action = primaryAction;
            }
            ((BrowserActivity) host).performAction(action, (BrowserEvent) setting);
        } else {
            boolean isSecondary = setting instanceof SecondaryEvent;
            if (isSecondary) {
                SettingsStore settings;
                Action action;
                if (useSettings && ((Boolean) (settings = (SettingsStore) AppContainer.INSTANCE.getSettings()).secondaryFlag.getValue(settings, SettingsStore.PROPERTIES[36])).booleanValue()) {
                    action = ActionItemFactory.fromId(105);
                } else {
                    action = secondaryAction;
                }
                ((BrowserActivity) host).performAction(action, (BrowserEvent) setting);
            } else {
           if (setting instanceof LinkEvent) {
                ((BrowserActivity) host).performAction(linkAction, (BrowserEvent) setting);
            } else {
               if (setting instanceof OtherPageData) {
                   ((BrowserActivity) host).performAction(otherAction, (BrowserEvent) setting);
               } else {
                   boolean isPhone = setting instanceof PhoneNumber;
                   Context context = this.context;
                   if (isPhone) {
                       // Offers three choices numbered 1 to 3. The SwitchLambda built with 10 is
                       // given the phone value and this dispatcher.
                       PhoneNumber phone = (PhoneNumber) setting;
                       ((BrowserActivity) host).showActionDialog(phone, CollectionsKt.listOf(new SimpleAction[]{new SimpleAction(1, context.getString(2131886305), 4), new SimpleAction(2, context.getString(2131886245), 4), new SimpleAction(3, context.getString(2131886370), 4)}), new SwitchLambda(10, phone, this));
                   } else {
                       if (setting instanceof GeoAddress) {
                           // Geo values get two choices, numbered 1 and 2, with a SwitchLambda
                           // built with 9.
                           GeoAddress mail = (GeoAddress) setting;
                           ((BrowserActivity) host).showActionDialog(mail, CollectionsKt.listOf(new SimpleAction[]{new SimpleAction(1, context.getString(2131886859), 4), new SimpleAction(2, context.getString(2131886369), 4)}), new SwitchLambda(9, mail, this));
                       } else {
                           if (setting instanceof EmailAddress) {
                               EmailAddress text = (EmailAddress) setting;
                               ((BrowserActivity) host).showActionDialog(text, CollectionsKt.listOf(new SimpleAction[]{new SimpleAction(1, context.getString(2131886987), 4), new SimpleAction(2, context.getString(2131886245), 4), new SimpleAction(3, context.getString(2131886367), 4)}), new SwitchLambda(11, text, this));
                           } else {
                               // Reached when the event is none of the seven handled types, so a
                               // new BrowserEvent subtype needs its own branch above.
                               throw new NoWhenBranchMatchedException();
                           }
                       }
                   }
               }
           }
            }
        }
    }
}
