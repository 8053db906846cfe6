/*
 * Record pairing an action with a time, a score, an entry id, a GestureTemplate and a float vector
 * array, with value equality.
 */
package unnamed;

import java.util.Arrays;

public final class UnderAction implements RecentEvent {
    public final Action action;
    public final long time;
    public final float score;
    public final int entryId;
    public final GestureTemplate template;
    public final float[] inputVectors;

    public UnderAction(Action actionData, long j, float f, int i, GestureTemplate gestureTemplate, float[] fArr) {
        this.action = actionData;
        this.time = j;
        this.score = f;
        this.entryId = i;
        this.template = gestureTemplate;
        this.inputVectors = fArr;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnderAction)) {
            return false;
        }
        UnderAction underAction = (UnderAction) other;
        // Float.compare treats NaN scores as equal and 0.0 and -0.0 as different; Arrays.equals
        // compares vector contents, so separate arrays with the same values match.
        return Checks.areEqual(this.action, underAction.action) && this.time == underAction.time && Float.compare(this.score, underAction.score) == 0 && this.entryId == underAction.entryId && this.template.equals(underAction.template) && Arrays.equals(this.inputVectors, underAction.inputVectors);
    }

    @Override
    public final int hashCode() {
        // Hashes the action, time, score, entry id, template.id and the vector contents in that
        // order, with 31 as the multiplier; the action must be non-null because its hashCode is
        // called directly.
        int i = this.action.hashCode() * 31;
        int c = FileUtils2.mixHash(FileUtils2.hashLong(this.time, i, 31), this.score, 31);
        int i1 = (FileUtils2.hashInt(this.entryId, c, 31) + this.template.id) * 31;
        return Arrays.hashCode(this.inputVectors) + i1;
    }

    @Override
    public final String toString() {
        // The vectors print wrapped as SampledVectors(combined=[...]) rather than as a raw array
        // reference.
        String sampledVectors = "SampledVectors(combined=" + Arrays.toString(this.inputVectors) + ")";
        StringBuilder sb = new StringBuilder();
        sb.append("Under(action=");
        sb.append(this.action);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", entryId=");
        sb.append(this.entryId);
        sb.append(", template=");
        sb.append(this.template);
        sb.append(", inputVectors=");
        sb.append(sampledVectors);
        sb.append(")");
        return sb.toString();
    }
}
