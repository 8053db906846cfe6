package jp.prideto.berrybrowser.adblock.db;

import unnamed.AllowPatternDao;
import unnamed.BaseDatabase;

/**
 * Database that exposes the allow-pattern DAO. AllowPatternDatabase_Impl provides the concrete
 * accessor.
 */
public abstract class AllowPatternDatabase
    extends BaseDatabase {

    public AllowPatternDatabase() {
    }

    public abstract AllowPatternDao allowPatternDao();
}
