package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

public final class ScopedServiceProvider extends Lambda implements Function0 {
    public final byte type;
    public final ScopeHolder container;

    public ScopedServiceProvider(ScopeHolder scopeHolder, byte b) {
        super(0);
        this.type = b;
        this.container = scopeHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        ScopeHolder scopeHolder = this.container;
        // Both branches resolve the same SettingsStore3 from the holder's Koin scope, so every
        // type value yields that instance.
        switch (b) {
            case 0:
                return ViewUtils.getKoinScope(scopeHolder).get(Reflection.getOrCreateKotlinClass(SettingsStore3.class), null, null);
            default:
                return ViewUtils.getKoinScope(scopeHolder).get(Reflection.getOrCreateKotlinClass(SettingsStore3.class), null, null);
        }
    }
}
