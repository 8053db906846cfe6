/*
 * Abstract base extending cz4 that declares one accessor for an AllowPatternDao, implemented by
 * AllowPatternDatabase_Impl.
 */
package jp.prideto.berrybrowser.adblock.db;

import unnamed.AllowPatternDao;
import unnamed.cz4;

public abstract class AllowPatternDatabase
    extends cz4 {

    public AllowPatternDatabase() {
    }

    public abstract AllowPatternDao allowPatternDao();
}
