package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * BookmarkAllDialog's Koin lookups, one per kind, asked again from the dialog's scope on every call:
 * kinds 0 and 2 (the two constructors' repository lazies) give the BookmarkRepository, kinds 1 and 3
 * (their presenter lazies) the ParentIdTracker.
 */
public final class DependencyProvider8 extends AbstractCreator implements BooleanSupplier {
    public final int kind;
    public final BookmarkAllDialog scope;

    public DependencyProvider8(BookmarkAllDialog dialog, int kind) {
        super(0);
        this.kind = kind;
        this.scope = dialog;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
            case 2:
                return FragmentUtils.getScope(this.scope).get(Reflection.getOrCreateKotlinClass(BookmarkRepository.class), null, null);
            default:
                return FragmentUtils.getScope(this.scope).get(Reflection.getOrCreateKotlinClass(ParentIdTracker.class), null, null);
        }
    }
}
