/*
 * Runs one of two MappingDao operations on a DbConnection with the triggers list. Kind 0 inserts
 * and returns Unit, and any other kind returns the loader's result.
 */
package unnamed

import java.util.ArrayList

internal class RepositoryLoader(
    private val mappingDao: MappingDao,
    private val triggers: ArrayList<Any?>,
    private val kind: Byte,
) : suspend (DbConnection) -> Any {
    override suspend operator fun invoke(connection: DbConnection): Any {
        return if (kind == 0.toByte()) {
            mappingDao.inserter.insert(connection, triggers)
            Unit
        } else {
            mappingDao.loader.load(connection, triggers)
        }
    }
}
