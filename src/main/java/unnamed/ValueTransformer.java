package unnamed;

/**
 * accept takes a value. transform maps an EventChannel to a result.
 */
public interface ValueTransformer {
	public abstract void accept(Object object);

	public abstract Object transform(EventChannel eventChannel);
}
