/*
 * Abstract base that hands its Supplier2 straight to NativeNodeHolder.
 */
package unnamed;

public abstract class BaseStateHolder extends NativeNodeHolder {
    public BaseStateHolder(Supplier2 supplier2) {
        super(supplier2);
    }
}
