// The initializer the fragments' view-model lazies run (one class for several, the kind names which): a Koin lookup in the fragment's scope.
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ViewModelInitializer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // UserAgentFragment's list: the Koin user agents (settings/user_agents.json) it shows and edits.
                if (this.fragment instanceof UserAgentFragment) {
                    return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(UserAgentCollection.class), null, null);
                }
            case 1:
                // EditBookmarkSiteDialog's bookmark store.
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(BookmarkStore.class), null, null);
            case 8:
                // GestureHistoryFragment's recent-gesture list.
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(SessionItemList.class), null, null);
            default:
                throw new IllegalArgumentException("No view model for kind " + this.kind);
        }
    }
}
