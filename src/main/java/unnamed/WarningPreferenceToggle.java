/*
 * Coroutine body that receives a boolean and may reveal a warning entry on the settings screen.
 * When the value is true and the remote config flag warning_enable is on, it tints an icon and
 * sets the preference's icon, title and summary from remote config, then makes the preference
 * visible. In every other case nothing changes, so an entry shown earlier stays shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WarningPreferenceToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final MainSettingsFragment fragment;
    public final Preference preference;

    public WarningPreferenceToggle(MainSettingsFragment mainSettingsFragment, Preference preference, Continuation completion) {
        super(2, completion);
        this.fragment = mainSettingsFragment;
        this.preference = preference;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean enabledValue = (Boolean) value;
        // create takes the continuation first and the Boolean second, the reverse of invoke, and
        // unboxes the value into enabled, so a null value throws NullPointerException.
        WarningPreferenceToggle toggle = (WarningPreferenceToggle) create((Continuation) continuation, enabledValue);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is ignored and Unit is returned directly.
        toggle.invokeSuspend(unit);
        return unit;
    }

    public final Continuation create(Continuation completion, Object value) {
        WarningPreferenceToggle warningPreferenceToggle = new WarningPreferenceToggle(this.fragment, this.preference, completion);
        warningPreferenceToggle.enabled = ((Boolean) value).booleanValue();
        return warningPreferenceToggle;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Preference preference = this.preference;
        Context context = preference.getContext();
        boolean enabled = this.enabled;
        // This check runs after the fields are read but before any UI change, so a failed resume
        // leaves the preference untouched.
        CoroutineUtils.throwOnFailure(result);
        if (enabled) {
            MainSettingsFragment fragment = this.fragment;
            if (((RemoteConfig) fragment.getRemoteConfig()).getBoolean("warning_enable")) {
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Drawable icon = ClipboardUtils.getDrawableOrThrow(context, 2131231107, null);
                // mutate gives this drawable its own state, so the tint does not reach other
                // drawables loaded from the same resource.
                icon.mutate().setTint(context.getColor(2131099808));
                preference.setIcon(icon);
                preference.setTitle(((RemoteConfig) fragment.getRemoteConfig()).getString("warning_title"));
                preference.setSummary(((RemoteConfig) fragment.getRemoteConfig()).getString("warning_summary"));
                // Visibility is set last, after icon, title and summary are in place.
                preference.setVisible(true);
            }
        }

        return Unit.INSTANCE;
    }
}
