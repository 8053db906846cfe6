/*
 * Abstract database type for the ad block log; its one abstract method hands out the DAO that the
 * generated subclass creates.
 */
package jp.prideto.berrybrowser.adblock.db;

import unnamed.AdBlockLogDao;
import unnamed.CompanionGroup;
import unnamed.kc3;

public abstract class AdBlockLogDatabase extends kc3 {
    public static final CompanionGroup companion = new CompanionGroup(null, 6);

    public abstract AdBlockLogDao getAdBlockLogDao();
}
