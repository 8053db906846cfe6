/*
 * Puts an ActionList into an Intent, writes the Intent to a Parcel, rewinds it and reads it back.
 * The test checks that the actions come back equal and of their own types, and that the returned
 * list can still be added to.
 */
package unnamed

import android.content.Intent
import android.os.Parcel
import jp.prideto.berrybrowser.action.item.CustomAction
import jp.prideto.berrybrowser.action.item.PageScrollAction
import jp.prideto.berrybrowser.action.item.SimpleAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionListTest {
    /** An action list screen's result comes back through the Intent with each item's own type, editable. */
    @Test
    fun actionListResultPassesThroughIntent() {
        val list = ActionList(listOf(PageScrollAction(13, x = 4), CustomAction(92, "m", listOf(SimpleAction(40)))))
        val parcel = Parcel.obtain()
        Intent().putExtra("ActionListActivityContract.extra.ACTION_LIST", list).writeToParcel(parcel, 0)
        // Rewinds the parcel so that reading starts at the bytes just written.
        parcel.setDataPosition(0)
        val back = Intent.CREATOR.createFromParcel(parcel)
            .getParcelableExtra<ActionList>("ActionListActivityContract.extra.ACTION_LIST")!!

        assertEquals(list, back)
        // Adding to the read-back list takes it from 2 items to 3, showing that it is editable.
        back.actions.add(Action.create(39))
        assertEquals(3, back.actions.size)
    }
}
