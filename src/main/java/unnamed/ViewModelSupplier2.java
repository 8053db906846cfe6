package unnamed;

/**
 * PatternFragment's lazy suppliers (fragment, kind), the shape of SiteFragment2's ViewModelSupplier with other kinds:
 * kind 0 is the fragment's view model, the EntryList that Koin binds (DataModuleDefinitions kind 18) and that the
 * fragment's adapter and upsertItem share. Kinds 1 (resourceHelper) and 2 (inputHelper, read as an InputFieldFactory,
 * a class no file holds) show no work in any file: they give nothing.
 */
public final class ViewModelSupplier2 extends AbstractCreator implements Supplier2 {
    public final byte which;
    public final PatternFragment fragment;

    public ViewModelSupplier2(PatternFragment fragment, byte which) {
        super(0);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        if (this.which == 0) {
            return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(EntryList.class), null, null);
        }
        return null;
    }
}
