/*
 * Abstract database type for ad block filter entities; its one abstract method hands out the DAO
 * built by the generated subclass.
 */
package jp.prideto.berrybrowser.adblock.db;

import unnamed.CompanionGroup;
import unnamed.FilterEntityDao;
import unnamed.kc3;

public abstract class FilterEntityDatabase extends kc3 {
    public static final CompanionGroup companion = new CompanionGroup(null, 7);

    public abstract FilterEntityDao getFilterEntityDao();
}
