/*
 * Listener for the speed-dial explorer activity with two roles. As a result callback it takes a
 * Uri and, unless that Uri is null, launches a MultiStepCoroutine. As a menu listener, kind 2 sets
 * the time-range filter and any other kind sets the source-panel filter. Each filter updates a
 * chip's text and reruns performSearch only when the stored value actually changes.
 */
package unnamed;

import android.net.Uri;
import android.view.MenuItem;

import com.google.android.material.chip.Chip;

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SpeedDialMenuListener2 implements ResultCallback, MenuItemListener {
    public final int kind;
    public final SpeedDialExplorerActivity activity;

    @Override
    public void onResult(Object value) {
        Uri uri = (Uri) value;
        if (uri == null) {
            return;
        }
        SpeedDialExplorerActivity activity = this.activity;
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled along with the
        // activity.
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new MultiStepCoroutine(activity, uri, null, 6), 3);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 2 -> {
                // Time range filter.
                Long eventId;
                int textRes;
                int itemId = item.getItemId();

                if (itemId == 2131296345) {
                    textRes = 2131886250;
                    // This item clears the stored cutoff to null.
                    eventId = null;
                } else if (itemId == 2131297337) {
                    long now = System.currentTimeMillis();
                    // Stores a cutoff of now minus one day; for example, now at 90,000,000 ms
                    // gives 90,000,000 - 86,400,000 = 3,600,000.
                    eventId = now - DurationUtils.toMillis(Durations.of(1, DurationUnit.DAYS));
                    textRes = 2131887076;
                } else if (itemId == 2131297040) {
                    long now = System.currentTimeMillis();
                    eventId = now - DurationUtils.toMillis(Durations.of(1, DurationUnit.HOURS));
                    textRes = 2131886882;
                } else {
                    // Only the three menu ids above are expected; any other id fails fast.
                    throw new IllegalStateException(("Unexpected item id: " + itemId).toString());
                }

                ActivityExplorerBinding binding = activity.binding;
                if (binding == null) {
                    // binding is a late-initialized property; reading it before it is set throws
                    // instead of continuing.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((Chip) binding.eventMillis).setText(textRes);
                // areEqual handles null on either side. Picking a timed item again yields a fresh
                // cutoff and reruns the search, while picking the null item twice does not.
                if (!Intrinsics.areEqual(activity.lastEventId, eventId)) {
                    activity.lastEventId = eventId;
                    activity.performSearch();
                }
                return;
            }

            default -> {
                // Source panel filter.
                PanelType panel;
                int textRes;
                int itemId = item.getItemId();

                if (itemId == 2131296363) {
                    textRes = 2131886267;
                    panel = PanelType.APPS;
                } else if (itemId == 2131296390) {
                    textRes = 2131886292;
                    panel = PanelType.BOOKMARKS;
                } else if (itemId == 2131296785) {
                    textRes = 2131886509;
                    panel = PanelType.HISTORY;
                } else {
                    throw new IllegalStateException(("Unexpected item id: " + itemId).toString());
                }

                ActivityExplorerBinding eventBuilder2 = activity.binding;
                if (eventBuilder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((Chip) eventBuilder2.encodedPayload).setText(textRes);

                ActivityExplorerBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Chip) binding.eventMillis).setEnabled(panel != PanelType.APPS);

                if (activity.currentTab != panel) {
                    activity.currentTab = panel;
                    activity.performSearch();
                }
                return;
            }
        }
    }

    public SpeedDialMenuListener2(SpeedDialExplorerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
