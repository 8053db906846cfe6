/*
 * Supplies a dependency from the component of the given scope, choosing the class by kind. Kinds 0
 * and 2 fetch ActionStore, while kind 1 and every other value fetch AppService. Each get() call
 * asks the component again, passing null for both extra arguments.
 */
package unnamed;

public final class DependencyProvider extends AbstractCreator implements Supplier2 {

    public final byte kind;
    public final ComponentScope scope;

    public DependencyProvider(ComponentScope scope0, byte kind0) {
        super(0);
        this.kind = kind0;
        this.scope = scope0;
    }

    /** The same with the kind written as an int literal (MenuListFragment's lazies). */
    public DependencyProvider(ComponentScope scope0, int kind0) {
        // The cast keeps only the low eight bits of kind0.
        this(scope0, (byte) kind0);
    }

    @Override
    public final Object get() {

        byte kind0 = this.kind;

        ComponentScope scope0 = this.scope;

        switch (kind0) {

            case 0:
                return ViewUtils.componentOf(scope0).get(ReflectionHelper.kotlinClass(ActionStore.class), null, null);

            case 1:
                return ViewUtils.componentOf(scope0).get(ReflectionHelper.kotlinClass(AppService.class), null, null);

            case 2:
                return ViewUtils.componentOf(scope0).get(ReflectionHelper.kotlinClass(ActionStore.class), null, null);

            default:
                return ViewUtils.componentOf(scope0).get(ReflectionHelper.kotlinClass(AppService.class), null, null);
        }
    }
}
