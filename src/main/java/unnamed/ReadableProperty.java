package unnamed;

/**
 * Property accessor that is also a Producer; get returns the current value.
 */
public interface ReadableProperty extends PropertyAccessor, Producer
{
    Object get();
}
