package unnamed;

/**
 * The request that opens the gesture stroke editor (MultiContract kind 13): the gesture entry and
 * the template it starts from.
 */
public final class ColorEvent {
    public final int entryId;
    public final int inputTemplateId;

    public ColorEvent(int entryId, int inputTemplateId) {
        this.entryId = entryId;
        this.inputTemplateId = inputTemplateId;
    }
}
