/*
 * Spec whose gap edit reads its first slot argument as a MovableReference and resolves it to a
 * MovableState through the writer's reference table; DEFAULT is one shared instance built with 0,
 * 1 and 1.
 */
package unnamed;

public final class ReferenceLookupOperation extends Spec {
    public static final ReferenceLookupOperation DEFAULT = new ReferenceLookupOperation(0, 1, 1);

    @Override // unnamed.Spec
    public final void applyGapEdit(SlotTableReader slotReader, GroupAnchor fixedValues, hm5 rvs, GroupWriter users, DispatchWrapper dispatchArgs) {
        MovableReference movableReference = (MovableReference) slotReader.getArgument(0);
        ReferenceTable referenceTable = (ReferenceTable) users.references;
        // A missing table yields null instead of a lookup.
        MovableState movableState = referenceTable != null ? (MovableState) referenceTable.lookup(movableReference) : null;
    }

    public ReferenceLookupOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
