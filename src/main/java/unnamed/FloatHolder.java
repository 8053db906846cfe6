package unnamed;

/**
 * NumericSpec that carries a single float, which FloatPropertyAdapter's kind 1 animates.
 */
public final class FloatHolder extends NumericSpec {

    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
