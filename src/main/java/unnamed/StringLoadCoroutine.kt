/*
 * Loads a value by key and publishes it as the matching flow's current value.
 */
package unnamed

internal suspend inline fun StringRepository.publishString(key: String) {
    _stringFlow.value = loadString(key)
}

internal suspend inline fun StringRepository.publishSerializable(key: String) {
    _serializableFlow.value = loadSerializable(key)
}
