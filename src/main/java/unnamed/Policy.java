package unnamed;

/**
 * Policy type that NoOpPolicy implements; its callers use no member of it.
 */
public interface Policy {
}
