package jp.prideto.berrybrowser.userscript.db;

import unnamed.cz4;
import unnamed.UserScriptDao;

/**
 * Database for stored user scripts; the subclass provides the DAO instance.
 */
public abstract class UserScriptDatabase extends cz4 {
    public abstract UserScriptDao getUserScriptDao();
}
