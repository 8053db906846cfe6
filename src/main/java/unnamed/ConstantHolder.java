/*
 * Holds a shared BufferPool subclass instance, built with argument 1, as INSTANCE.
 */
package unnamed;

public final class ConstantHolder extends BufferPool {
	public static final ConstantHolder INSTANCE = new ConstantHolder(1);
    public ConstantHolder(int i) {
           super(i);
    }
}
