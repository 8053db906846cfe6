package unnamed;

/**
 * ActionDialogFragment's Koin lazies (fragment, kind), one set of three per constructor, resolved
 * from the fragment's Koin scope as ActionListFragment's DependencyProvider5 and
 * SwipeActionFragment's SwipeActionProvider resolve theirs: kinds 0, 3 and 6 the action view model,
 * read as the EditDialogHandler (FragmentClickListener), kinds 1, 4 and 7 the action set view model
 * (ExtendedMarker), kinds 2, 5 and 8 the select-action contract the picker launcher is registered
 * with.
 */
public final class ActionDialogInitializer extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final ActionDialogFragment scope;

    public ActionDialogInitializer(ActionDialogFragment fragment, byte kind) {
        super(0);
        this.kind = kind;
        this.scope = fragment;
    }

    @Override
    public final Object get() {
        switch (kind % 3) {
            case 0:
                return ViewUtils.scopeOf(scope).get(ReflectionHelper.createClass(EditDialogHandler.class), null, null);
            case 1:
                return ViewUtils.scopeOf(scope).get(ReflectionHelper.createClass(ExtendedMarker.class), null, null);
            default:
                return ViewUtils.scopeOf(scope).get(ReflectionHelper.createClass(ActivityResultContract2.class), null, null);
        }
    }
}
