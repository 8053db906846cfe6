/*
 * Encodes a rollout assignment as two named fields, rolloutId then variantId, taken from fields a
 * and b of its jp_2 form. The encoder keeps no state, so the single INSTANCE serves every call.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements tc3 {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    public static final mo1 ROLLOUT_ID = mo1.a("rolloutId");
    public static final mo1 VARIANT_ID = mo1.a("variantId");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        String str;
        at0 rolloutAssignment = (at0) obj;
        uc3 objectEncoderContext = (uc3) obj2;
        jp_2 assignmentData = (jp_2) rolloutAssignment;
        str = assignmentData.a;
        objectEncoderContext.a(ROLLOUT_ID, str);
        objectEncoderContext.a(VARIANT_ID, assignmentData.b);
    }
}
