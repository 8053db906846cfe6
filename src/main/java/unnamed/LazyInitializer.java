// The lazy initializer that ViewModelConfig, IntentChooserDialog, SiteDialogFragment, DetailsFragment, BookmarkPickFragment
// and AlarmRescheduler hand to lazy(); ViewModelConfig's kinds build its page scripts (ViewModelConfig.script); no file
// shows what the other owners' kinds build, so each gives nothing (null).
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
        if (owner instanceof ViewModelConfig) {
            return ((ViewModelConfig) owner).script(kind);
        }
        return null;
    }
}
