package unnamed;

/**
 * One speed-dial row as SpeedDialView.refresh walks it: the same entity under the four names the loop reads it by
 * (id, title, url and the decoded thumbnail), as HomePageView's EntryHolder does.
 */
public final class SpeedDialRecord {
    public final SpeedDialEntity idData;
    public final SpeedDialEntity titleData;
    public final SpeedDialEntity urlData;
    public final SpeedDialEntity thumbnailData;

    public SpeedDialRecord(SpeedDialEntity entity) {
        this.idData = entity;
        this.titleData = entity;
        this.urlData = entity;
        this.thumbnailData = entity;
    }
}
