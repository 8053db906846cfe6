package unnamed;

public final class ServiceFactory2 extends wd3 implements pk2 {
    public final byte kind;
    public final TabSwitcherDialog2 scope;

    public ServiceFactory2(TabSwitcherDialog2 scope, byte kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        TabSwitcherDialog2 scope = this.scope;
        byte kind = this.kind;
        // Kind 0 resolves ShortcutRepository from the dialog's scope. Every other kind falls
        // through to HistoryRepository.
        switch (kind) {
            case 0: {
                return ViewUtils.scopeOf(scope).get(lt4.a(ShortcutRepository.class), null, null);
            }
            default:
        }
        return ViewUtils.scopeOf(scope).get(lt4.a(HistoryRepository.class), null, null);
    }
}
