/*
 * Wraps one output DataMap as a result value; two results are equal exactly when their maps are
 * equal, and the hash and string are built from that map alone plus the class name.
 */
package unnamed;

public final class SuccessResult extends ContextHandle {
    public final DataMap outputData;

    public SuccessResult(DataMap outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || SuccessResult.class != that.getClass()) {
            return false;
        }

        SuccessResult e = (SuccessResult) that;
        return this.outputData.equals(e.outputData);
    }

    @Override
    public final int hashCode() {
        // The hash is map hash plus 31 times the class-name hash, so a different wrapper type
        // holding an equal map will usually hash differently.
        return this.outputData.hashCode() +
                (SuccessResult.class.getName()
                        .hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
