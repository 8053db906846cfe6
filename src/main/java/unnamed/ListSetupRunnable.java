/*
 * Runnable that performs one of two setup steps on a SiteFragment, chosen by kind.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class ListSetupRunnable implements Runnable {
    public final byte kind;
    public final SiteFragment owner;

    public ListSetupRunnable(SiteFragment siteFragment, byte b) {
        this.kind = b;
        this.owner = siteFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        SiteFragment siteFragment = this.owner;
        // kind 0 gives the recycler view a BlankItemAnimator; any other kind launches a SiteLoader
        // coroutine in the fragment's lifecycle scope.
        switch (b) {
            case 0:
                KProperty[] propertyAccessorArr = SiteFragment.PROPERTIES;
                siteFragment.getBinding().recyclerView.setItemAnimator(new BlankItemAnimator());
                return;
            default:
                MiscUtils.launch(AppHelpers.lifecycleScopeOf(siteFragment), null, 0, new SiteLoader(siteFragment, null, (byte) 0), 3);
                return;
        }
    }
}
