package unnamed

/**
 * The DAO that AdBlockEntityRepository and BlockPatternRepository hand CoroutineDaoBase as their writer
 * (getWriter() = dao): its Table, the nine DaoBase writes, which the db/ DAOs (EntityDao) offer.
 */
typealias DaoWriter = DaoBase
