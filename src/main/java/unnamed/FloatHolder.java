package unnamed;

/**
 * Immutable NumericSpec that carries a single float.
 */
public final class FloatHolder extends NumericSpec {

    public final float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
