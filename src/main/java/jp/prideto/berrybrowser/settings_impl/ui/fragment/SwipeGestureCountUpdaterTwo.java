/*
 * Turns each count a flow emits into a preference summary through the same steps as
 * SwipeGestureCountUpdater: emit hands the value to invoke, create makes a copy with the same
 * preference and SwipeGestureFragment and the unboxed count, and invoke runs that copy's
 * invokeSuspend at once. All state except count is final and passed to every copy.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import androidx.preference.Preference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.TaggedItem;
import unnamed.ViewUtils;

public final class SwipeGestureCountUpdaterTwo extends TaggedItem implements Function2<Object, Object, Object>, FlowCollector<Object> {

    /**
     * Holds the count for one emission; stays 0 on a collector built directly by a constructor.
     */
    public int count;
    public final Preference preference;
    public final ActionSettingsFragment.SwipeGestureFragment swipeGestureFragment;

    public SwipeGestureCountUpdaterTwo(Continuation continuation, Preference preference, ActionSettingsFragment.SwipeGestureFragment fragment) {
        super(2, continuation);
        this.preference = preference;
        this.swipeGestureFragment = fragment;
    }

    /** The Kotlin collectors' form: a collector bound to the preference and fragment, with no completion yet. */
    public SwipeGestureCountUpdaterTwo(Preference preference, ActionSettingsFragment.SwipeGestureFragment fragment) {
        this(null, preference, fragment);
    }

    /** Each collected value runs the update as invoke does. */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value must be a Number, else ClassCastException; a null passes the cast but throws
        // NullPointerException at intValue.
        int numberValue = ((Number) obj).intValue();
        SwipeGestureCountUpdaterTwo swipeGestureCountUpdaterTwo = (SwipeGestureCountUpdaterTwo) create((Continuation) obj2, numberValue);
        Unit unit = Unit.INSTANCE;
        swipeGestureCountUpdaterTwo.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SwipeGestureCountUpdaterTwo swipeGestureCountUpdaterTwo = new SwipeGestureCountUpdaterTwo(continuation, this.preference, this.swipeGestureFragment);
        int count = ((Number) obj).intValue();
        swipeGestureCountUpdaterTwo.count = count;
        return swipeGestureCountUpdaterTwo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object[] objArr = new Object[]{Integer.valueOf(count)};
        ViewUtils.unwrapAndThrow(obj);
        // Emitting 6 sets the summary to string 2131886865 formatted with 6.
        String string = swipeGestureFragment.getString(2131886865, objArr);
        preference.setSummary(string);
        return Unit.INSTANCE;
    }
}
