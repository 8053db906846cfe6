package unnamed

/** The user_script row under the name ScriptSearchViewModel's results use. */
typealias UserScript = UserScriptEntity
