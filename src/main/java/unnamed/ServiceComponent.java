package unnamed;

/**
 * Type ServiceDependencies is bound under; its callers use no member of it.
 */
public interface ServiceComponent {
}
