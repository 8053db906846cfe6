/*
 * Runs one deferred step chosen by kind, casting its two stored arguments only when it runs.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BasePreferenceFragment;

/**
 * A posted task picked by kind. Kind 1: BasePreferenceFragment's deferred highlight of a key.
 */
public final class HighlightRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public HighlightRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // first must be the fragment and second the key, or the cast fails at run time.
                BasePreferenceFragment.invokeOnResumeHighlight((BasePreferenceFragment) first, (String) second);
                return;
            default:
                // An unknown kind fails here, when the task runs, not when it is built.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
