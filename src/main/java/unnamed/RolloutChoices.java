/*
 * Ordered list of titled choices with one int, limit, that serves two roles: an entry cap enforced
 * by replaceAll and the checked index passed to the single-choice dialog. kind 1 starts with a cap
 * of 128, and any other kind starts with -1, which disables the cap. The list constructor leaves
 * limit at 0.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RolloutChoices {
    public final ArrayList choices;

    public int limit;

    public RolloutChoices(int kind) {

        if (kind == 1) {

            this.choices = new ArrayList();
            this.limit = 128;
            return;
        }
        this.choices = new ArrayList();
        this.limit = -1;
    }

    public RolloutChoices(ArrayList externalChoices) {
        this.choices = externalChoices;
    }

    public void addChoice(String title, boolean bool, u32 custom) {
        Intrinsics.checkNotNullParameter(title, "title");
        TitledEntry titledEntry = new TitledEntry(title, custom);
        this.choices.add(titledEntry);
        if (bool) {
            // Marking a choice as selected sets limit to its index; for example, marking the third
            // added entry sets it to 2.
            this.limit = kotlin.collections.CollectionsKt.getLastIndex(this.choices);
        }
    }

    public synchronized List getChoices() {
        // Returns a snapshot copy, so later changes to choices do not show through.
        return Collections.unmodifiableList(new ArrayList(choices));
    }

    public boolean hasRemaining() {
        return this.limit < this.choices.size();
    }

    public void showChoiceDialog(ElevatedDialogBuilder context) {

        ArrayList arrayList = this.choices;
        ArrayList elements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            elements.add(((TitledEntry) arrayList.get(i)).title);
        }
        context.setSingleChoiceItems((CharSequence[]) elements.toArray(new CharSequence[0]), this.limit, new DialogActionListener2(2, this));
    }

    public synchronized boolean replaceAll(List list) {

        choices.clear();
        // A negative limit keeps everything; with limit 128 and 200 incoming entries, only the
        // first 128 are added.
        if (limit >= 0 && list.size() > limit) {
            Log.w("FirebaseCrashlytics", "Ignored " + (0) + " entries when adding rollout assignments. Maximum allowable: " + limit, null);
            list = list.subList(0, limit);
        }
        return choices.addAll(list);
    }
}
