/*
 * Immutable value describing one exception: type, optional reason, stack frames, optional cause
 * and an overflow count. equals and hashCode cover all five fields. A null reason or cause matches
 * only another null, so two records built from the same data compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class ExceptionRecord extends rs0 {
    public final String type;
    public final String reason;
    public final List frames;
    public final rs0 causedBy;
    public final int overflowCount;

    public ExceptionRecord(String type, String reason, List frames, rs0 causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof rs0) {
                ExceptionRecord that = (ExceptionRecord) (rs0) other;
                return type.equals(that.type) &&
                        (reason == null ? that.reason == null : reason.equals(that.reason)) &&
                        frames.equals(that.frames) &&
                        (causedBy == null ? that.causedBy == null : causedBy.equals(that.causedBy)) &&
                        overflowCount == that.overflowCount;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starting from type, each field's hash is XORed in and the running value multiplied by
        // 1000003. A null reason or cause contributes 0, and overflowCount is XORed in last
        // without a final multiply.
        int hash = (type.hashCode() ^ 1000003) * 1000003;
        String reason = this.reason;
        int combined = ((hash ^ (reason == null ? 0 : reason.hashCode())) * 1000003 ^ frames.hashCode()) * 1000003;
        rs0 causedBy = this.causedBy;
        return (combined ^ (causedBy == null ? 0 : causedBy.hashCode())) * 1000003 ^ overflowCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Exception{type=").append(type).append(", reason=").append(reason).append(", frames=").append(frames).append(", causedBy=").append(causedBy).append(", overflowCount=");
        int count = overflowCount;
        // Appends overflowCount and then the closing brace, so a record with count 3 ends in
        // overflowCount=3}.
        return DialogUtils.appendInt(builder, count, "}");
    }
}
