/*
 * Keeps a w34 handle and a wb created with 26; queryWorkInfo copies the id's a and b fields into a
 * j92, runs it through br2.Q on that handle, and casts the result to x15.
 */
package unnamed;

public final class WorkSpecRepository {
    public final w34 workDatabase;
    public final wb cache;

    public WorkSpecRepository(final w34 workDatabase) {
        this.workDatabase = workDatabase;
        this.cache = new wb(26);
    }

    // Runs a blocking lookup for the given generational work id.
    public x15 queryWorkInfo(j26 id) {
        String workSpecId = id.a;
        int generation = id.b;
        xi2.S(workSpecId, "workSpecId");
        j92 query = new j92(generation, 2, workSpecId);
        return (x15) br2.Q(this.workDatabase, true, false, query);
    }
}
