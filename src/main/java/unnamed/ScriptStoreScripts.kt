package unnamed

/** The user scripts that storageMatchingScripts walks: ScriptStore's list, typed (ScriptStore is built before ScriptSplitter). */
@Suppress("UNCHECKED_CAST")
val ScriptStore.scripts: List<ScriptSplitter>
    get() = parsedScripts as List<ScriptSplitter>
