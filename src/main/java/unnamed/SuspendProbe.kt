package unnamed

/**
 * Both op codes pass n through unchanged; nothing here checks its range.
 */
private const val OP_INSERT: Int = 0
private const val OP_REMOVE: Int = 1

// Runs the operation picked by [op] for [n]; unknown values fall back to an insert.
suspend fun suspendProbe(op: Int, n: Int) =
    when (op) {
        OP_INSERT -> OperationRunner.run(InsertOp(n))
        OP_REMOVE -> OperationRunner.run(RemoveAt(n))
        else -> OperationRunner.run(InsertOp(n))
    }
