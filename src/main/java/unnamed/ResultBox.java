package unnamed;

/** Holds one computed value (a result or its failure) so it can be stored and handed on as one object. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
