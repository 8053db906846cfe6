/*
 * Holds a clear byte blob and an encrypted byte blob as one value, with equality, hashing and the
 * text form all based on the array contents rather than on which array objects are held.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIdsImpl extends ExperimentKeyBase {
    public ExperimentIdsImpl(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    public final byte[] clearBlob;

    public final byte[] encryptedBlob;

    @Override
    public final boolean equals(final Object o) {
        // Arrays.equals compares element by element and treats two null arrays as equal, so
        // instances built from separate but identical arrays are equal.
        return o == this || ((o instanceof ExperimentKeyBase) && Arrays.equals(this.clearBlob, ((ExperimentIdsImpl) o).clearBlob) && Arrays.equals(this.encryptedBlob, ((ExperimentIdsImpl) o).encryptedBlob));
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode(this.clearBlob) ^ 0xF4243) * 1000003 ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        final String arrays = Arrays.toString(this.clearBlob);
        final String arrays2 = Arrays.toString(this.encryptedBlob);
        final StringBuilder sb = new StringBuilder("ExperimentIds{clearBlob=");
        sb.append(arrays);
        sb.append(", encryptedBlob=");
        sb.append(arrays2);
        sb.append("}");
        return sb.toString();
    }
}
