/*
 * Calls MaterialComponentsViewInflater's factory methods for an edit text and a button directly,
 * outside any layout inflation. It checks that each returned view has fallback line spacing off
 * and has both its selection and its insertion action mode callbacks set to ActionModeCallback2.
 */
package jp.prideto.berrybrowser.start

import androidx.appcompat.view.ContextThemeWrapper
import jp.prideto.berrybrowser.MaterialComponentsViewInflater
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActionModeCallback2

@RunWith(RobolectricTestRunner::class)
class MaterialComponentsViewInflaterTest {
    /** Text views it makes get the app's text action mode callbacks and no fallback line spacing. */
    @Test
    fun textViewsGetTheAppsActionModeCallbacks() {
        // Material widgets require a Material theme on their context, so the application is
        // wrapped in a Material3 theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_Material3_DayNight)
        val inflater = MaterialComponentsViewInflater()
        // An empty attribute set, so the checked values come from the inflater and not from XML.
        val attrs = Robolectric.buildAttributeSet().build()

        // The same three checks run for both kinds of text view.
        for (view in listOf(inflater.createEditText(context, attrs), inflater.createButton(context, attrs))) {
            assertFalse(view.isFallbackLineSpacing)
            assertTrue(view.customSelectionActionModeCallback is ActionModeCallback2)
            assertTrue(view.customInsertionActionModeCallback is ActionModeCallback2)
        }
    }
}
