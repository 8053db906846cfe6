// Named only by AssetFileProvider.toFlow (no file calls it) and SourceHolder(Source): the types
// from those calls, no members called on them.
package unnamed

import java.io.File

/** The source a SourceHolder hands on. */
interface Source

/** One filter pattern's digest (no member is read). */
interface PatternDigest

/** The tab folder's data for the given digests, as AssetFileProvider.toFlow hands it to a SourceHolder. */
class WritableExtensionData(@JvmField val digests: Collection<PatternDigest>, @JvmField val directory: File) : Source
