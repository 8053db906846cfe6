package jp.prideto.berrybrowser.adblock.db;

import unnamed.BaseDatabase;
import unnamed.SyncRepository2;

/**
 * Database that exposes the block-pattern DAO. BlockPatternDatabase_Impl provides the concrete
 * accessor.
 */
public abstract class BlockPatternDatabase
    extends BaseDatabase {

    public BlockPatternDatabase() {
    }

    public abstract SyncRepository2 blockPatternDao();
}
