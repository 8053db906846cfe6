/*
 * Abstract database type for dynamic host rules; its one abstract method hands out the DAO created
 * by the generated subclass.
 */
package jp.prideto.berrybrowser.adblock.db;

import unnamed.CompanionGroup;
import unnamed.DynamicRuleDao;
import unnamed.kc3;

public abstract class DynamicRuleDatabase extends kc3 {
    public static final CompanionGroup companion = new CompanionGroup(null, 7);

    public abstract DynamicRuleDao getDynamicRuleDao();
}
