// BookmarkPickFragment's lazies (as DependencyProvider3 gives DownloadFragment's): kinds 0/2 the favicon manager, 1/3 the bookmark repository, 4/5 the fragment itself (the view model's owner).
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class BookmarkPickLambda extends LambdaBase implements ObjectProvider {
    public final BookmarkPickFragment fragment;
    public final int kind;

    public BookmarkPickLambda(BookmarkPickFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
            case 2:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(FaviconManager.class), null, null);
            case 1:
            case 3:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(BookmarkRepository.class), null, null);
            default:
                return this.fragment;
        }
    }
}
