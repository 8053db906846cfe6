package jp.prideto.berrybrowser.reading.db;

import unnamed.BaseDatabase;
import unnamed.SyncRepository3;

public abstract class ReadingListDatabase extends BaseDatabase {
    /**
     * Each concrete database hands out its repository through this one accessor.
     */
    public abstract SyncRepository3 readingListDao();
}
