/*
 * Preference that reads an action type, an icon resource and an optional message from XML
 * attributes. On click it packs these with its title into an ActionPreferenceInfo for the settings
 * screen. The click only has an effect when the preference's context is an ActionHost.
 */
package jp.prideto.berrybrowser.preference_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;

import unnamed.ActionHost;
import unnamed.ActionPreferenceInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StyleAttrs;

public final class ActionPreference extends Preference {
    public final int actionType;
    public final int iconResId;
    public final String messageText;

    public ActionPreference(Context context, AttributeSet attrs, int defStyleAttr, DefaultConstructorMarker defStyleRes) {
        // Bit 2 of defStyleAttr works as a flag: when it is set, attrs is dropped and null is
        // used, which is how the one-argument constructor passes 2 to get a preference without
        // attributes.
        this(context, (defStyleAttr & 2) != 0 ? null : attrs);
    }

    public ActionPreference(Context context) {
        this(context, null, 2, null);
    }

    public ActionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indexes 0, 1 and 2 follow the order of StyleAttrs.ACTION_ATTRS; a missing attribute
        // leaves type 0, icon 0 and message null.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleAttrs.ACTION_ATTRS);
        actionType = a.getInt(0, 0);
        iconResId = a.getResourceId(1, 0);

        int msgRes = a.getResourceId(2, 0);
        // A resource id of 0 means no message attribute, so messageText becomes null instead of
        // looking up resource 0.
        messageText = msgRes != 0 ? context.getString(msgRes) : null;

        // The values were copied into fields first, so the TypedArray can be returned to its pool
        // here.
        a.recycle();
    }

    // Hands this preference's action to the hosting settings screen.
    @Override
    public final void onClick() {
        CharSequence titleChars = this.getTitle();
        // A null title stays null rather than becoming the text "null".
        String title = titleChars != null ? titleChars.toString() : null;
        String message = messageText;
        int type = actionType;
        int icon = iconResId;

        ActionPreferenceInfo info = new ActionPreferenceInfo(type, icon, 0x10, title, message);

        Context context = this.getContext();
        ActionHost actionHost = context instanceof ActionHost ? (ActionHost) context : null;

        if (actionHost != null) {
            // The context must be a SettingsActivity as well; any other ActionHost makes this cast
            // throw ClassCastException.
            SettingsActivity settingsActivity = (SettingsActivity) actionHost;
            settingsActivity.openActionEditor(info);
        }
    }
}
