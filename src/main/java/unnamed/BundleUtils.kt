package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/** Bundle helpers called under this name. */
object BundleUtils {
  /** A bundle holding each pair's second value under its first (a string key). */
  @JvmStatic fun bundleOf(vararg pairs: ValuePair): Bundle =
      bundleOf(*pairs.map { (it.first as String) to it.second }.toTypedArray())
}
