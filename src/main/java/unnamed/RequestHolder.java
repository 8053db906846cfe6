package unnamed;

/**
 * A mutable reference that a block or lambda writes its result into and its caller reads back
 * (the role of kotlin's Ref.ObjectRef), under the field name its callers use.
 */
public final class RequestHolder {
    public Object value;
}
