/*
 * A one-argument function that builds a new SearchSuggestion from a String, shared through a
 * single instance, so the constructor can be passed wherever a Function1 is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstructorAdapter extends FunctionReferenceBase implements Function1 {

	public static final ConstructorAdapter instance;

	public ConstructorAdapter(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public Object invoke(Object input) {
		// An input that is not a String fails this cast with ClassCastException.
		String p0 = (String) input;
		return new SearchSuggestion(p0);
	}

	static {
		instance = new ConstructorAdapter(1, SearchSuggestion.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
	}
}
