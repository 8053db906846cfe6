package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory2 extends Lambda implements Function0 {
    public final byte kind;
    public final TabSwitcherDialog2 scope;

    public ServiceFactory2(TabSwitcherDialog2 scope, byte kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
    }

    /** The kinds that capture nothing (static lazies: StringSources, TypedHolder, InternalStorageCache, NavigationMode, SharedDefaults). */
    public ServiceFactory2(int kind) {
        this(null, (byte) kind);
    }

    @Override
    public final Object invoke() {
        TabSwitcherDialog2 scope = this.scope;
        byte kind = this.kind;
        // Kind 0 resolves ShortcutRepository from the dialog's scope. Every other kind falls
        // through to HistoryRepository.
        switch (kind) {
            case 0: {
                return ViewUtils.scopeOf(scope).get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null);
            }
            // The user-script metadata block's first and last lines ("// ==UserScript==" and
            // "// ==/UserScript=="), matched whole against each line of a script.
            case 5:
                return new kotlin.text.Regex("\\s*//\\s*==UserScript==\\s*");
            case 6:
                return new kotlin.text.Regex("\\s*//\\s*==/UserScript==\\s*");
            default:
        }
        return ViewUtils.scopeOf(scope).get(Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, null);
    }
}
