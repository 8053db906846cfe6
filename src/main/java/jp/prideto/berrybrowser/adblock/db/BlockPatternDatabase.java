/*
 * Abstract base extending cz4 that declares one accessor for a BlockPatternDao, implemented by
 * BlockPatternDatabase_Impl.
 */
package jp.prideto.berrybrowser.adblock.db;

import unnamed.cz4;
import unnamed.BlockPatternDao;

public abstract class BlockPatternDatabase
    extends cz4 {

    public BlockPatternDatabase() {
    }

    public abstract BlockPatternDao blockPatternDao();
}
