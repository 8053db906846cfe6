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
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The fields carry different meanings depending on the constructor. With the first, they describe
 * the FAB animation. With the second, they hold a preference key, a fallback value and the read,
 * parse and write functions.
 */
public abstract class ExtendedFabAnimation {

    public final Object view;
    public final Serializable serializer;
    public final Object context;
    public Object valueWriter;
    public Object host;
    public final Object converter;

    public ExtendedFabAnimation(ExtendedFloatingActionButton view, Counter converter) {
        this.serializer = new ArrayList();
        this.view = view;
        this.context = view.getContext();
        this.converter = converter;
    }

    public ExtendedFabAnimation(WebFeatureFlags host, String serializer, Object context, Function1 converter, Function3 valueWriter, Function3 writer) {
        this.host = host;
        this.context = serializer;
        this.view = context;
        this.serializer = (FunctionReferenceImpl) converter;
        this.converter = (FunctionReferenceImpl) valueWriter;
        this.valueWriter = (FunctionReferenceImpl) writer;
    }

    /**
     * A spec set in host wins. Otherwise the resource spec is loaded once and kept in valueWriter.
     */
    public AnimatorSet getAnimator() {
        AnimationSpec builder = (AnimationSpec) this.host;
        if (builder == null) {
            // Fall back to the spec loaded from the resource, cached after the first load
            AnimationSpec spec = (AnimationSpec) this.valueWriter;
            if (spec == null) {
                spec = AnimationSpec.fromResource((Context) this.context, getAnimatorResId());
                this.valueWriter = spec;
            }
            builder = spec;
        }
        return buildAnimatorSet(builder);
    }

    /**
     * Each property found in the spec adds animators, and all of them start together. "scale" adds
     * two animators, one for Y and one for X.
     */
    public AnimatorSet buildAnimatorSet(AnimationSpec builder) {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.view;
        ArrayList animators = new ArrayList();
        if (builder.hasProperty("opacity")) {
            animators.add(builder.createAnimator("opacity", fab, View.ALPHA));
        }
        if (builder.hasProperty("scale")) {
            animators.add(builder.createAnimator("scale", fab, View.SCALE_Y));
            animators.add(builder.createAnimator("scale", fab, View.SCALE_X));
        }
        if (builder.hasProperty("width")) {
            animators.add(builder.createAnimator("width", fab, ExtendedFloatingActionButton.n0));
        }
        if (builder.hasProperty("height")) {
            animators.add(builder.createAnimator("height", fab, ExtendedFloatingActionButton.o0));
        }
        if (builder.hasProperty("paddingStart")) {
            animators.add(builder.createAnimator("paddingStart", fab, ExtendedFloatingActionButton.p0));
        }
        if (builder.hasProperty("paddingEnd")) {
            animators.add(builder.createAnimator("paddingEnd", fab, ExtendedFloatingActionButton.q0));
        }
        if (builder.hasProperty("labelOpacity")) {
            animators.add(builder.createAnimator("labelOpacity", fab, new LabelOpacityProperty(this)));
        }
        AnimatorSet set = new AnimatorSet();
        CoroutineLauncher.playTogether(set, animators);
        return set;
    }

    public void clearListener() {
        ((Counter) this.converter).currentAnimator = null;
    }

    /**
     * Splits the key on underscores and joins the parts with spaces, so a key with parts a and b
     * becomes "a b".
     */
    public String getLabelText() {
        return Sequences.joinToString(
                StringUtils.split((String) this.context, new char[]{'_'}),
                " ",
                new DispatchFunction(6),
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
                return ((Function1) ((FunctionReferenceImpl) this.serializer)).invoke(jsonString);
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
            return ((Function3) ((FunctionReferenceImpl) this.converter)).invoke(host.getPrefs(), (String) this.context, fallback);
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
            ((Function3) ((FunctionReferenceImpl) this.valueWriter)).invoke(editor, key, value);
        } else {
            editor.remove(key);
        }
        editor.apply();
    }

    public abstract int getAnimatorResId();

    public abstract boolean isAnimating();

    public abstract void onCancel();

    public abstract void onEnd(Animator animator);

    public abstract void onStart();
}
