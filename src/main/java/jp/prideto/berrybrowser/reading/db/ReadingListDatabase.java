/*
 * Declares an abstract database type whose single member returns a ReadItLaterDao.
 */
package jp.prideto.berrybrowser.reading.db;

import unnamed.cz4;
import unnamed.ReadItLaterDao;

public abstract class ReadingListDatabase extends cz4 {
    public abstract ReadItLaterDao readingListDao();
}
