// Join: the debug screen's fragment of DebugActivity (the other version of FlagsActivity, the same container and up
// arrow) is the flags screen, FlagsFragment (its "flags" store holds the debug flags).
package unnamed

typealias DebugFragment = jp.prideto.berrybrowser.flags.ui.fragment.FlagsFragment
