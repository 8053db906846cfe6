/*
 * Defines the gesture settings screens: a root fragment plus nested screens, one of them nested
 * two levels deep. Every screen runs the same two steps. It points its PreferenceManager at the
 * "main" SharedPreferences file and then inflates its own XML with the given rootKey. No screen
 * attaches listeners or holds state, so each screen's behaviour lives entirely in its XML.
 * Changing a screen's content means editing that XML rather than this code.
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.os.Bundle
import jp.prideto.berrybrowser.R

class GestureSettingsFragment : BasePreferenceFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must come before setPreferencesFromResource, so the inflated preferences bind to the
        // "main" file.
        preferenceManager.apply {
            sharedPreferencesName = "main"
        }

        // rootKey is passed through, so the same XML can be shown from a nested preference screen
        // within it.
        setPreferencesFromResource(R.xml.prefs_gesture, rootKey)
    }

    /**
     * Nested classes do not depend on the outer fragment's instance. Each one can be created and
     * shown on its own.
     */
    class TwoFingerSwipeFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_gesture_two_finger_swipe, rootKey)
        }
    }

    class DoubleTapFlickFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_gesture_double_tap_flick, rootKey)
        }
    }

    class FlickFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_gesture_flick, rootKey)
        }
    }

    class MultiTouchGestureFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_gesture_multi_touch, rootKey)
        }
    }

    class QuickControlFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_gesture_quick_control, rootKey)
        }

        /**
         * Nested inside QuickControlFragment but independent of it. It only inflates the action
         * XML against the same "main" file.
         */
        class ActionFragment : BasePreferenceFragment() {
            override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
                preferenceManager.apply {
                    sharedPreferencesName = "main"
                }

                setPreferencesFromResource(R.xml.prefs_gesture_quick_control_action, rootKey)
            }
        }
    }

    class WebGestureFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.prefs_gesture_web_gesture, rootKey)
        }
    }
}
