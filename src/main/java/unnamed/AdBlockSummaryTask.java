/*
 * Writes an ad-block summary into a preference as a suspendable step of three kinds, chosen by id.
 * invoke copies the task through create, which stores the first argument in result, then runs
 * updateSummary on the copy with Unit. Kind 0 reads a FilterListEntryCount with enabled, total and
 * failed counts. Kinds 1 and 2 read a ProgressStats with completed and total. Each kind formats
 * string resource 2131886583 through the fragment and passes the text to preference.A, so the
 * fragment must be attached to a context when the step runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.AdBlockSettingsFragment;

public final class AdBlockSummaryTask extends SuspendTask implements Function2 {
    /**
     * Chooses the kind: 0 for entry counts and 1 for progress; any other value takes the default
     * branch, which create rebuilds as 2.
     */
    public final int id;
    public final androidx.preference.Preference preference;
    public final AdBlockSettingsFragment fragment;
    /**
     * The value given to create; updateSummary casts it to the type its kind expects, so a value
     * of the wrong type throws ClassCastException there.
     */
    public Object result;


    public AdBlockSummaryTask(int id, CoroutineStep completion, androidx.preference.Preference preference, AdBlockSettingsFragment fragment) {
        super(2, completion);
        this.id = id;
        this.preference = preference;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result;
        AdBlockSummaryTask task;
        switch (id) {
            case 0:
                FilterListEntryCount filterListEntryCount = (FilterListEntryCount) p1;
                task = (AdBlockSummaryTask) create((CoroutineStep) p2, filterListEntryCount);
                result = Unit.INSTANCE;
                break;

            case 1:
                ProgressStats progressStats = (ProgressStats) p1;
                task = (AdBlockSummaryTask) create((CoroutineStep) p2, progressStats);
                result = Unit.INSTANCE;
                break;

            default:
                ProgressStats progressStats2 = (ProgressStats) p1;
                task = (AdBlockSummaryTask) create((CoroutineStep) p2, progressStats2);
                result = Unit.INSTANCE;
                break;
        }
        // Runs on the fresh copy and not on this, so this task's own result is left untouched.
        return task.updateSummary(result);
    }

    @Override
    public final CoroutineStep create(CoroutineStep completion, Object value) {
        switch (id) {
            case 0:
                AdBlockSummaryTask task = new AdBlockSummaryTask(0, completion, preference, fragment);
                task.result = value;
                return task;

            case 1:
                task = new AdBlockSummaryTask(1, completion, preference, fragment);
                task.result = value;
                return task;

            default:
                task = new AdBlockSummaryTask(2, completion, preference, fragment);
                task.result = value;
                return task;
        }
    }

    @Override
    public final Object updateSummary(Object updateSummary) {
        Unit result;
        String summaryText;
        Object[] arrayOfObjects;
        int i = id;
        result = Unit.INSTANCE;
        Fragment fragment = this.fragment;
        Preference preference = this.preference;
        switch (i) {
            case 0: {
                FilterListEntryCount filterListEntryCount = (FilterListEntryCount)this.result;
                CoroutineUtils.throwOnFailure(updateSummary);
                StringBuilder sb = new StringBuilder();
                arrayOfObjects = new Object[2];
                int enabled = filterListEntryCount.enabled;
                Integer e = new Integer(enabled);
                arrayOfObjects[0] = e;
                int total = filterListEntryCount.total;
                e = new Integer(total);
                arrayOfObjects[1] = e;
                summaryText = fragment.getString(2131886583, arrayOfObjects);
                sb.append(summaryText);
                int failed = filterListEntryCount.failed;
                // The failure note is added only for a positive count. For example, enabled 3,
                // total 5 and failed 1 give resource 2131886583 formatted with 3 and 5, then " (",
                // then resource 2131886701 formatted with 1, then ")". With failed 0 only the
                // first part is set.
                if (failed > 0) {
                    sb.append(" (");
                    arrayOfObjects = new Object[1];
                    Integer failedCount = new Integer(failed);
                    arrayOfObjects[0] = failedCount;
                    String str = fragment.getString(2131886701, arrayOfObjects);
                    sb.append(str);
                    sb.append(")");
                }
                preference.A(sb.toString());
                return result;
            }

            case 1: {
                arrayOfObjects = new Object[2];
                ProgressStats progressStats = (ProgressStats)this.result;
                CoroutineUtils.throwOnFailure(updateSummary);
                int completed = progressStats.getCompleted();
                Integer e = new Integer(completed);
                arrayOfObjects[0] = e;
                int total = progressStats.getTotal();
                e = new Integer(total);
                arrayOfObjects[1] = e;
                // Progress uses the same resource as kind 0, with completed in place of enabled
                // and no failure note.
                summaryText = fragment.getString(2131886583, arrayOfObjects);
                preference.A(summaryText);
                return result;
            }

            default: {
                arrayOfObjects = new Object[2];
                ProgressStats progressStats = (ProgressStats)this.result;
                CoroutineUtils.throwOnFailure(updateSummary);
                int completed = progressStats.getCompleted();
                Integer e = new Integer(completed);
                arrayOfObjects[0] = e;
                int total = progressStats.getTotal();
                e = new Integer(total);
                arrayOfObjects[1] = e;
                summaryText = fragment.getString(2131886583, arrayOfObjects);
                preference.A(summaryText);
                return result;
            }
        }
    }
}
