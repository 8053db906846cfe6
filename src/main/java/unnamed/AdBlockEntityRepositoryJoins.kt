// RankSyncJob writes ad_block_entity rows through the repository under this name.
package unnamed

/** The writer of the repository's ad_block_entity dao (update, delete, insert); RankSyncJob imports it as entityDao. */
val AdBlockEntityRepository.entityDaoWriter: BinderArgs get() = dao.writer
