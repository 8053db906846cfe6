/*
 * Supplies a value on demand for a SelectApplicationFragment, chosen by the kind byte. Kinds 0 and
 * 1 resolve ActionStore from the fragment's Koin scope on every get call, with no qualifier or
 * parameters. Any other kind returns the fragment itself.
 */
package unnamed;

public final class LazyKoinProvider extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final SelectApplicationFragment scope;

    public LazyKoinProvider(SelectApplicationFragment fragment, byte kind) {
        super(0);
        this.kind = kind;
        this.scope = fragment;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        SelectApplicationFragment fragment = this.scope;
        switch (kind) {
            case 0:
                return ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(ActionStore.class), null, null);
            case 1:
                return ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(ActionStore.class), null, null);
            default:
                return fragment;
        }
    }
}
