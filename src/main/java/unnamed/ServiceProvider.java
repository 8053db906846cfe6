/*
 * Lazily supplies dependencies for a FileListFragment: the mode fixed at construction picks which
 * type invoke or get looks up in the fragment's Koin scope. Nothing is cached, so repeated calls
 * repeat the lookup.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;

/**
 * Resolves one dependency from the fragment's Koin scope. Modes 0 and 3 give UrlGroupViewModel, 1
 * and 4 give FileCache (FileListFragment.fileCache), and 2 or any other mode gives AppScope. Each call performs a fresh
 * lookup.
 */
public final class ServiceProvider extends AbstractCreator implements Function0 {
    public final byte mode;
    /**
     * Despite its name this holds the fragment; each call fetches the scope from it through
     * FragmentUtils.
     */
    public final FileListFragment koinScope;

    public ServiceProvider(FileListFragment scope, byte mode) {
        super(0);
        this.mode = mode;
        this.koinScope = scope;
    }

    @Override
    public final Object invoke() {
        FileListFragment scope = koinScope;
        // Modes 3 and 4 repeat modes 0 and 1 and the default repeats mode 2, so only three
        // distinct types come out.
        switch (mode) {
            case 0: {
                Scope koinScopeInst = FragmentUtils.getKoinScope(scope);
                KClass clazz = KClassFactory.of(UrlGroupViewModel.class);
                return koinScopeInst.get(clazz, null, null);
            }
            case 1: {
                Scope koinScopeInst = FragmentUtils.getKoinScope(scope);
                KClass clazz = KClassFactory.of(FileCache.class);
                return koinScopeInst.get(clazz, null, null);
            }
            case 2: {
                Scope koinScopeInst = FragmentUtils.getKoinScope(scope);
                KClass clazz = KClassFactory.of(AppScope.class);
                return koinScopeInst.get(clazz, null, null);
            }
            case 3: {
                Scope koinScopeInst = FragmentUtils.getKoinScope(scope);
                KClass clazz = KClassFactory.of(UrlGroupViewModel.class);
                return koinScopeInst.get(clazz, null, null);
            }
            case 4: {
                Scope koinScopeInst = FragmentUtils.getKoinScope(scope);
                KClass clazz = KClassFactory.of(FileCache.class);
                return koinScopeInst.get(clazz, null, null);
            }
            default: {
                Scope koinScopeInst = FragmentUtils.getKoinScope(scope);
                KClass clazz = KClassFactory.of(AppScope.class);
                return koinScopeInst.get(clazz, null, null);
            }
        }
    }

    /** The same lookup under the name ServiceLocator's callers read a provider by. */
    public final Object get() {
        return invoke();
    }
}
