package unnamed;

/**
 * One stored speed-dial row as HomePageView.refreshItems walks it: the same entity under the four
 * names the loop reads it by (the url's, the icon's, the title's and the id's source).
 */
public final class EntryHolder {
    public final SpeedDialEntity iconEntity;
    public final SpeedDialEntity bitmapEntity;
    public final SpeedDialEntity itemEntity;
    public final SpeedDialEntity dbEntity;

    public EntryHolder(SpeedDialEntity entity) {
        this.iconEntity = entity;
        this.bitmapEntity = entity;
        this.itemEntity = entity;
        this.dbEntity = entity;
    }
}
