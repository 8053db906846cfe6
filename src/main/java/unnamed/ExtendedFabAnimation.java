package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The fields carry different meanings depending on the constructor. With the first, they describe
 * the FAB animation. With the second, they hold a preference key, a fallback value and the read,
 * parse and write functions.
 */
public abstract class ExtendedFabAnimation implements PreferenceSource {

    public final Object view;
    public final Serializable serializer;
    public final Object context;
    public Object valueWriter;
    public Object host;
    public final Object converter;

    // Material ExtendedFloatingActionButton BaseMotionStrategy constructor (its copy ExtendedFabShowStrategy only) is in build-tools/library-kinds.

    public ExtendedFabAnimation(WebFeatureFlags host, String serializer, Object context, Function1 converter, Function3 valueWriter, Function3 writer) {
        this.host = host;
        this.context = serializer;
        this.view = context;
        this.serializer = (Serializable) converter;
        this.converter = valueWriter;
        this.valueWriter = writer;
    }

    // Material BaseMotionStrategy getAnimator/createAnimator/clearListener (package-private FAB properties; copy ExtendedFabShowStrategy only) are in build-tools/library-kinds.

    /**
     * Splits the key on underscores and joins the parts with spaces, so a key with parts a and b
     * becomes "a b".
     */
    public String getLabelText() {
        return Sequences.joinToString(
                StringUtils.split((String) this.context, new char[]{'_'}),
                " ",
                // DispatchFunction kind 6 is Kotlin's first-character titlecase inlined: the stdlib call itself.
                s -> ((String) s).isEmpty() ? s : kotlin.text.CharsKt.titlecase(((String) s).charAt(0), java.util.Locale.ROOT) + ((String) s).substring(1),
                30
        );
    }

    /**
     * A value saved under the plain key wins. Otherwise the JSON stored under "flags_" plus the
     * key is parsed. The result is null when neither exists.
     */
    public Object loadPersistedValue() {
        Object viewValue = loadSavedValue();
        if (viewValue == null) {
            String str = (String) this.context;
            // For key "foo" this reads "flags_foo".
            String jsonString = ((WebFeatureFlags) this.host).getPrefs().getString("flags_".concat(str), null);
            if (jsonString != null) {
                return ((Function1) this.serializer).invoke(jsonString);
            }
            return null;
        }
        return viewValue;
    }

    /**
     * Reads only when the key exists, passing view as the fallback value.
     */
    public Object loadSavedValue() {
        WebFeatureFlags host = (WebFeatureFlags) this.host;
        if (host.getPrefs().contains((String) this.context)) {
            Object fallback = this.view;
            return ((Function3) this.converter).invoke(host.getPrefs(), (String) this.context, fallback);
        }
        return null;
    }

    /**
     * A null value removes the key rather than storing null. apply() writes asynchronously.
     */
    public void saveValue(Object value) {
        String key = (String) this.context;
        SharedPreferences.Editor editor = ((WebFeatureFlags) this.host).getPrefs().edit();
        if (value != null) {
            ((Function3) this.valueWriter).invoke(editor, key, value);
        } else {
            editor.remove(key);
        }
        editor.apply();
    }

    // Material MotionStrategy abstract members (implemented only by the copy ExtendedFabShowStrategy) are in build-tools/library-kinds.

    /** PreferenceUpdater's read: the stored value, or null while the flag is unset. */
    @Override
    public Object read() {
        return loadPersistedValue();
    }

    /** PreferenceUpdater's row title: the key as words. */
    @Override
    public String getSummary() {
        return getLabelText();
    }
}
