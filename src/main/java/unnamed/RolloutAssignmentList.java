/*
 * Holds a list of rules behind a lock: reads return a snapshot, and writes replace the whole list,
 * capped at 128 entries. The RequestBuilder constructor builds a default set of three RolloutRules
 * plus network rules. On API 28 and up that is a single NetworkCallbackRule; below it, four
 * telephony-based rules are added.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutAssignmentList {
    public final ArrayList<Rule> assignments;

    public RolloutAssignmentList() {
        this.assignments = new ArrayList();
    }

    public RolloutAssignmentList(RequestBuilder requestBuilder) {
        String str = ConstraintsTrackerConstants.TAG;
        Context4 firstContext = (Context4) requestBuilder.firstContext;
        BaseController telephony = (BaseController) requestBuilder.telephony;
        ArrayList<Rule> arrayList = BundleUtil.newArrayList(new Rule[]{new RolloutRule(firstContext, (byte) 0), new RolloutRule((Context5) requestBuilder.secondContext, (byte) 1), new RolloutRule((Context4) requestBuilder.thirdContext, (byte) 4)});
        if (Build.VERSION.SDK_INT >= 28) {
            ConnectivityManager connectivityManager = (ConnectivityManager) ((Context) requestBuilder.context).getSystemService("connectivity");
            arrayList.add(new NetworkCallbackRule(connectivityManager));
        } else {
            arrayList.addAll(BundleUtil.newArrayListOf(new ConstraintRule[]{new RolloutRule(telephony, (byte) 2), new RolloutRule(telephony, (byte) 3), new NetworkNotRoamingController(telephony), new NetworkTypeController(telephony)}));
        }
        this.assignments = arrayList;
    }

    public synchronized List<Rule> getAssignments() {
        // The copy is taken under the lock, so the returned list does not change with later
        // replacements.
        return Collections.unmodifiableList(new ArrayList(this.assignments));
    }

    public synchronized boolean replaceAssignments(List<Rule> list) {
        this.assignments.clear();
        // Only the first 128 entries are kept; for 130 entries the warning reports 2 ignored. A
        // null list throws after the clear and leaves the list empty. An empty list makes addAll
        // return false.
        if (list.size() > 128) {
            Log.w("FirebaseCrashlytics", "Ignored " + (list.size() - 128) + " entries when adding rollout assignments. Maximum allowable: 128", null);
            list = list.subList(0, 128);
        }
        return this.assignments.addAll(list);
    }
}
