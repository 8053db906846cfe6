package unnamed;

/**
 * DEFAULT is declared first, so its ordinal is 0.
 */
public enum ReferenceStrength {
    DEFAULT,
    WEAK,
    STRONG
}
