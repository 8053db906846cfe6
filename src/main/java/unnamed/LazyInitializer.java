// The lazy initializer that ViewModelConfig, IntentChooserDialog, SiteDialogFragment, DetailsFragment, BookmarkPickFragment
// and AlarmRescheduler hand to lazy(); no file shows what any of its kinds builds, so each kind gives nothing (null).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0 {
    public final Object owner;
    public final int kind;
    public final Object producer;

    public LazyInitializer(Object owner, int kind) {
        this(kind, owner, null);
    }

    public LazyInitializer(int kind, Object owner) {
        this(kind, owner, null);
    }

    public LazyInitializer(int kind, Object owner, Object producer) {
        this.kind = kind;
        this.owner = owner;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
