package unnamed

import kotlinx.coroutines.flow.Flow

// Kept apart from AdBlockCounts.kt while the two repositories are not built (build-tools/not-built.txt).

/** Enabled block patterns (the my-filters summary). */
fun BlockPatternRepository.activeCountStream(): Flow<Int> =
    dao.db.countStream("block_pattern", "SELECT COUNT(*) FROM block_pattern WHERE is_enabled = 1")

/** Enabled allow patterns (the allowlist summary). */
fun AllowPatternRepository.activeCountStream(): Flow<Int> =
    dao.database.countStream("allow_pattern", "SELECT COUNT(*) FROM allow_pattern WHERE is_enabled = 1")
