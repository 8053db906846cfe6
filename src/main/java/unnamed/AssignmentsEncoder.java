/*
 * Writes an assignments holder as one named field: the list is read from the holder's
 * implementation and added under the "assignments" key through the writer passed as the second
 * argument.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements c44 {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final p32 ASSIGNMENTS = p32.a("assignments");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        AssignmentsHolder holder = (AssignmentsHolder) obj;
        FieldValueWriter fieldValueWriter = (FieldValueWriter) obj2;
        List assignments = ((AssignmentsHolderImpl) holder).assignments;
        fieldValueWriter.add(ASSIGNMENTS, assignments);
    }
}
