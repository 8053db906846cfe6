/*
 * Abstract database type; a subclass supplies the downloads access object through getDownloadDao.
 */
package jp.prideto.berrybrowser.download.db;

import unnamed.DownloadStatusCodec;
import unnamed.cz4;

public abstract class DownloadsDatabase extends cz4 {

    public abstract DownloadStatusCodec getDownloadDao();
}
