package unnamed;

/**
 * Marker type whose only use is to select Tag's second constructor (the kind-27 tag); it holds
 * nothing.
 */
public final class VariantToken {
}
