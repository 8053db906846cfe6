// Named only by BrowserTaskCoroutine's else kind (a BrowserActivity target) that no file creates; members from those calls:
// the ad-block mode option whose id the mode update takes and whose label the "Ad blocking: %s" message shows.
package unnamed

class TaskOptions(@JvmField val id: Int, @JvmField val label: CharSequence)
