package jp.prideto.berrybrowser.speeddial.db;

import unnamed.SpeedDialDaoImpl;
import unnamed.cz4;

public abstract class SpeedDialDatabase extends cz4 {
    /**
     * Implemented by SpeedDialDatabase_Impl; this is the only DAO declared here.
     */
    public abstract SpeedDialDaoImpl getSpeedDialDao();

    /** The same DAO under the name SpeedDialDao reads it by. */
    public final SpeedDialDaoImpl speedDialDao() {
        return getSpeedDialDao();
    }
}
