package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The lazy initializers of TabHistoryDialogFragment: kinds 0 and 2 resolve the history loader
 * (ShortcutRepository), kinds 1 and 3 the configuration provider, from the fragment's Koin scope.
 */
public final class LoaderFactory extends Lambda implements Function0 {
    public final byte kind;
    public final TabHistoryDialogFragment fragment;

    public LoaderFactory(TabHistoryDialogFragment fragment, byte kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
        }
    }
}
