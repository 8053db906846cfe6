package unnamed

import java.io.File

/**
 * Lazily lists every file to clear: the main preferences file, the whole tree and each database
 * with its write-ahead log.
 */
internal fun BackupRestorer2.storageCleanupFiles(
    dir: File,
    treeRoot: File,
): Sequence<File> =
  sequence {
    yield(dir.resolve("shared_prefs").resolve("main.xml"))
    // walk() is top-down, so treeRoot and each directory come before their contents.
    yieldAll(treeRoot.walk())
    listOf(
      "speed_dial.db",
      "ad_block_filter.db",
      "allow_pattern.db",
      "block_pattern.db",
      "user_script.db",
      "domain_rule.db",
    ).forEach { name ->
      val dbFile = appContext.getDatabasePath(name)
      yield(dbFile)
      // SQLite keeps uncommitted pages in a write-ahead log next to the database file
      yield(dbFile.resolveSibling("${dbFile.name}-wal"))
    }
  }

internal fun storageMatchingScripts(
    store: ScriptStore,
    url: String,
    runAt: TransitionState,
): Sequence<ScriptSplitter> = sequence {
  // The fragment is dropped, so rules match the same page whatever its anchor.
  val urlStr = url.substringBefore('#')

  for (script in store.scripts) {
    if (script.trailingLines.runAt != runAt) {
      continue
    }

    // Exclude rules win over any include rule.
    if (script.lazyFourth.value.any { it.matches(urlStr) } ||
        script.lazySecond.value.any { it.matches(urlStr) }) {

      continue
    }

    // Without include rules every script applies; otherwise one include rule has to match
    if (script.lazyFirst.value.isEmpty() && script.lazyThird.value.isEmpty() ||
        script.lazyThird.value.any { it.matches(urlStr) } ||
        script.lazyFirst.value.any { it.matches(urlStr) }) {
      yield(script)
    }
  }
}
