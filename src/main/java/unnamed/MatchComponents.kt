package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parts of a URL that the open-target screen matches apps against: what
 * SelectOpenTargetContract puts into the activity's COMPONENTS extra and the fragment shows in
 * its three fields (the activity and the contract name it ComponentList and OpenTargetComponents).
 */
@Parcelize
class MatchComponents(val scheme: String?, val authority: String?, val path: String?) : Parcelable
