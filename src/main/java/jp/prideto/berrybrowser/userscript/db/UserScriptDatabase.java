package jp.prideto.berrybrowser.userscript.db;

import unnamed.BaseDatabase;
import unnamed.UserScriptDao;

/**
 * Database for stored user scripts; the subclass provides the DAO instance.
 */
public abstract class UserScriptDatabase extends BaseDatabase {
    public abstract UserScriptDao getUserScriptDao();
}
