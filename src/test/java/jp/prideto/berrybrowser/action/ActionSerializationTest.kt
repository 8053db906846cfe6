/*
 * Checks the two ways actions are stored: as JSON through IdPolymorphicSerializer and as an
 * Android Parcel inside a SoftButtonAction. The first test writes a mixed list, including actions
 * nested inside CustomAction, DelayedAction and GroupAction, and compares the list read back with
 * equals. The second test checks what Action.create and Action.of return for an id, then parcels a
 * button built from them.
 */
package jp.prideto.berrybrowser.action

import android.os.Parcel
import jp.prideto.berrybrowser.action.item.CloseTabAction
import jp.prideto.berrybrowser.action.item.CustomAction
import jp.prideto.berrybrowser.action.item.DelayedAction
import jp.prideto.berrybrowser.action.item.FinishAction
import jp.prideto.berrybrowser.action.item.PasteGoAction
import jp.prideto.berrybrowser.action.item.SimpleAction
import jp.prideto.berrybrowser.action.item.VibrateAction
import jp.prideto.berrybrowser.action.model.SoftButtonAction
import jp.prideto.berrybrowser.common.model.LoadType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Action
import unnamed.GroupAction
import unnamed.IdPolymorphicSerializer
import unnamed.OpenExternalAction
import unnamed.ScreenshotAction
import unnamed.TabSwitchAction
import unnamed.ZoomAction
import unnamed.ZoomStepAction

/**
 * The Robolectric runner gives a working Parcel, which the plain JVM test classpath does not have.
 */
@RunWith(RobolectricTestRunner::class)
class ActionSerializationTest {
    /** An action list is written by each item's serializer and read back by the "id" of each entry. */
    @Test
    fun actionListIsSavedAndRestored() {
        // The nested entries make the serializer write and read actions inside actions, and enum
        // values such as OnCloseLastTab.FINISH and Strength.HIGH must come back as the same
        // constants.
        val actions = listOf<Action>(
            SimpleAction(40),
            CloseTabAction(39, onCloseLastTab = CloseTabAction.OnCloseLastTab.FINISH),
            CustomAction(92, "both", listOf(FinishAction(89, closeTab = true), SimpleAction(6))),
            DelayedAction(125, delay = 500, action = PasteGoAction(53, loadType = LoadType.NEW)),
            // The window's own settings: toolbar mode flag, screenshot folder, custom tab scheme, zoom step, new tab placement.
            ZoomAction(25, flag = true),
            ScreenshotAction(33, kind = ScreenshotAction.SaveLocation.SETTING),
            OpenExternalAction(141, mode = OpenExternalAction.ColorScheme.DARK, showTitle = true),
            ZoomStepAction(149, value = 25),
            VibrateAction(93, time = 300, strength = VibrateAction.Strength.HIGH),
            TabSwitchAction(38, previous = true, keepSelection = true),
            GroupAction(130, "pages", listOf(SimpleAction(6), ZoomStepAction(148, value = 10))),
        )
        // The default Json instance is used here, not JsonProvider's, so the round trip relies on
        // no app-level Json settings.
        val json = Json.encodeToString(ListSerializer(IdPolymorphicSerializer), actions)

        // assertEquals compares the lists item by item with equals, so every action class here
        // needs value equality for a faithful round trip to pass.
        assertEquals(actions, Json.decodeFromString(ListSerializer(IdPolymorphicSerializer), json))
    }

    /** An action made for an id has that id and its item type, and passes through a Parcel. */
    @Test
    fun actionCreatedById() {
        // An action made by create for id 39 must be a CloseTabAction carrying that id and must
        // not count as default.
        val closeTab = Action.create(39)
        assertTrue(closeTab is CloseTabAction && closeTab.id == 39 && closeTab.isDefault.not())
        // Action.of(0) is called twice, and both results must satisfy the check: a SimpleAction
        // that is default.
        assertTrue(Action.of(0) is SimpleAction && Action.of(0).isDefault)

        // The press slot holds the action created for 125 and the up slot holds the
        // CloseTabAction, so both are parcelled with the button.
        val button = SoftButtonAction("b", press = Action.create(125), up = closeTab)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(button, 0)
        // Writing leaves the data position at the end; without rewinding to 0 the read would find
        // no data.
        parcel.setDataPosition(0)
        // The test class's loader lets readParcelable find SoftButtonAction and the action classes
        // inside it.
        assertEquals(button, parcel.readParcelable<SoftButtonAction>(javaClass.classLoader))
    }
}
