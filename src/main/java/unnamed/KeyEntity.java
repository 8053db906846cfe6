package unnamed;

/** HashUtils.combine under the name OpenPatternEntry's hashCode calls (a String field's step). */
public final class KeyEntity {
    private KeyEntity() {
    }

    public static int combineString(int hash, int multiplier, String value) {
        return HashUtils.combine(hash, multiplier, value);
    }
}
