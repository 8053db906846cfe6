package unnamed;

/**
 * DownloadDao's UPDATE of the downloads table: RoomStatementAdapter's downloads kinds, variant 0
 * "UPDATE OR ABORT" (kind 13) for updates, variant 1 plain "UPDATE" (kind 14) for upserts.
 */
public final class DownloadUpdateAdapter extends RoomStatementAdapter {
    public DownloadUpdateAdapter(DownloadDao dao, int variant) {
        super((byte) (13 + variant));
    }
}
