package unnamed;

/**
 * What the gesture stroke editor hands back (MultiContract kind 13): the entry, the template it
 * started from, the template it saved, and the sampled stroke values.
 */
public final class GestureEditResult {
    public final int entryId;
    public final int inputTemplateId;
    public final int outputTemplateId;
    public final float[] values;

    public GestureEditResult(int entryId, int inputTemplateId, int outputTemplateId, float[] values) {
        this.entryId = entryId;
        this.inputTemplateId = inputTemplateId;
        this.outputTemplateId = outputTemplateId;
        this.values = values;
    }
}
