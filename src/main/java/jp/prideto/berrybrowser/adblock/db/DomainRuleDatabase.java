/*
 * Abstract base extending cz4 that declares one accessor returning a DomainRuleDao, implemented by
 * DomainRuleDatabase_Impl.
 */
package jp.prideto.berrybrowser.adblock.db;

import unnamed.cz4;
import unnamed.DomainRuleDao;

public abstract class DomainRuleDatabase
    extends cz4 {

    public DomainRuleDatabase() {
    }

    public abstract DomainRuleDao domainRuleDao();
}
