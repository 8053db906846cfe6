package unnamed;

import kotlin.coroutines.Continuation;

/**
 * accept takes a value. transform maps an Continuation to a result.
 */
public interface ValueTransformer {
	public abstract void accept(Object object);

	public abstract Object transform(Continuation eventChannel);
}
