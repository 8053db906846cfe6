/*
 * Function reference to the NewTabPatternItem constructor. l takes one NewTabPatternEntry, passes
 * it to xi2.S under the name p0, and returns a new item wrapping it. INSTANCE is the shared
 * reference.
 */
package unnamed;

public final class NewTabPatternEntryFactory extends SuspendFunctionReference implements u32 {
	public static final NewTabPatternEntryFactory INSTANCE = new NewTabPatternEntryFactory(1, NewTabPatternItem.class, "<init>", "<init>(Lcom/example/browser/pattern/model/NewTabPatternEntry;)V", 0);

	@Override
	public final Object l(Object obj) {
		NewTabPatternEntry entry = (NewTabPatternEntry)obj;
		xi2.S(entry, "p0");
		return new NewTabPatternItem(entry);
	}

	public NewTabPatternEntryFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
