package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The lazy initializers of SiteSettingsBottomSheet, in the pattern of its twin TabHistoryDialogFragment's
 * LoaderFactory: kinds 1 and 3 (lazyConfig, which onCreate casts to ConfigResolver for the sheet's theme)
 * resolve the configuration provider from the sheet's Koin scope; kinds 0 and 2 (lazyStyle, read nowhere)
 * resolve what the twin's first lazy resolves.
 */
public final class BottomSheetSupplier extends Lambda implements Function0 {
    public final SiteSettingsBottomSheet sheet;
    public final byte kind;

    public BottomSheetSupplier(SiteSettingsBottomSheet sheet, byte kind) {
        super(0);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.sheet).get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.sheet).get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
        }
    }
}
