package jp.prideto.berrybrowser.adblock.db;

import unnamed.BaseDatabase;
import unnamed.DomainRuleDao;

/**
 * Database that exposes the domain-rule DAO. DomainRuleDatabase_Impl provides the concrete
 * accessor.
 */
public abstract class DomainRuleDatabase
    extends BaseDatabase {

    public DomainRuleDatabase() {
    }

    public abstract DomainRuleDao domainRuleDao();
}
