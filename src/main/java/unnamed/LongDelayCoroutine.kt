package unnamed

/**
 * Each wrapper forwards scope and params unchanged to its own dedicated codec.
 */
internal suspend inline fun SuspendingStore.writeList(scope: CoroutineScope2, params: BitmapEntity) {
    listCodec.execute(scope, params)
}

/**
 * Returns the codec's Long result without modification.
 */
internal suspend inline fun SuspendingStore.insertId(scope: CoroutineScope2, params: BitmapEntity): Long {
    return idCodec.insert(scope, params)
}

internal suspend inline fun SuspendingStore.writeSet(scope: CoroutineScope2, params: BitmapEntity) {
    setCodec.execute(scope, params)
}

internal suspend inline fun SuspendingStore.transactSource(scope: CoroutineScope2, params: BitmapEntity): Long {
    return sourceCodec.transact(scope, params)
}
