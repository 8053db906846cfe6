package jp.prideto.berrybrowser.userscript.db;

import unnamed.UserScriptDao;

/**
 * Database for stored user scripts; the subclass provides the DAO instance.
 */
public abstract class UserScriptDatabase extends jp.prideto.berrybrowser.userscript.repository.UserScriptDatabase {
    public abstract UserScriptDao getUserScriptDao();

    // The Kotlin version's accessor (EditScriptActivity): the same DAO.
    @Override
    public UserScriptDao userScriptDao() {
        return getUserScriptDao();
    }
}
