/*
 * Turns a count into the summary of a preference on the site settings screen. invoke unwraps the
 * Number argument, create builds a new instance that carries it in count, and invokeSuspend
 * formats it with Fragment.getString and sets the result on $this_apply, returning Unit.INSTANCE.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;

import androidx.preference.Preference;

import unnamed.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class SiteCountSummaryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create after construction, so each run reads its own count and no value is
     * shared between runs.
     */
    public int count;
    public final Preference $this_apply;
    public final PrivacySettingsFragment.SiteSettingsFragment this$0;

    public SiteCountSummaryJob(Continuation continuation, Preference preference, PrivacySettingsFragment.SiteSettingsFragment fragment) {
        super(2, continuation);
        this.$this_apply = preference;
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SiteCountSummaryJob job = new SiteCountSummaryJob(continuation, this.$this_apply, this.this$0);
        job.count = ((Number)value).intValue();
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The int is boxed back to Integer to fit create's Object parameter and unboxed again
        // inside create.
        return ((SiteCountSummaryJob)this.create(((Number)value).intValue(), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object[] formatArgs = new Object[1];
        int currentCount = this.count;
        CoroutineUtils.throwOnFailure(result);
        Integer boxedCount = new Integer(currentCount);
        formatArgs[0] = boxedCount;
        // getString with arguments fills them into the string resource, so a count of 3 arrives as
        // the single format argument Integer 3.
        String summary = this.this$0.getString(2131886822, formatArgs);
        this.$this_apply.setSummary(summary);
        return Unit.INSTANCE;
    }
}
