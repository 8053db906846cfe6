/*
 * Maps an integer id to a new BaseAction that carries that id as its first constructor argument,
 * along with default settings. Each call runs one switch over the id and returns a freshly created
 * top-level object. Ids the switch does not name become a DefaultState. Actions that wrap another
 * action take the inner one from ColorSchemeHolder.lookup(0).
 */
package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;
import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Holds no state, so one instance can serve any number of create calls.
 */
public final class TypeFactory implements TypeFactoryContract {
    public final BaseAction create(final int i) {
        // Labels are disjoint. For example, create(22) matches the 21, 22, 24 arm and returns
        // ToggleState(22, null, false, false, TOGGLE), while create(5) matches nothing and returns
        // DefaultState(5, 6, null).
        return switch (i) {
            case 1 -> new KeyRange(i, 62);
            case 3 -> new FlagState(i, null, false, false);
            // This arm, the arm for ids 70 through 170 and the arm for 72 and 73 build identical
            // ToggleState objects, so moving an id between them changes nothing.
            case 21, 22, 24 -> {
                Object companion = ToggleState.Companion;
                ToggleMode mode = ToggleMode.TOGGLE;
                yield new ToggleState(i, null, false, false, mode);
            }
            case 25 -> new ToggleState2(i, null, false, false);
            case 15 -> new NumberHolder(i, 100, null, false);
            case 42, 43 -> new ToggleState3(i, null, false, true);
            case 130 -> new OptionState2(i, 0, null, false);
            case 33 -> {
                Object companion = LookupState2.Companion;
                LookupItem item = LookupItem.DEFAULT;
                yield new LookupState2(i, null, false, item);
            }
            case 36 -> new TextState(i, 30, null);
            case 37 -> {
                Object companion = TranslateAction.Companion;
                LoadType entry = LoadType.CURRENT;
                yield new TranslateAction(i, null, false, entry);
            }
            case 38 -> new CheckState(i, null, false, false, false);
            case 39 -> new ColorPrefsState(i, null, null, 30);
            case 51, 52 -> new ShowSearchBarAction(i, null, false, 62);
            case 53 -> {
                Object companion = PasteGoAction.Companion;
                LoadType entry = LoadType.CURRENT;
                yield new PasteGoAction(i, null, false, entry);
            }
            case 54, 55, 56 -> new ToggleState4(i, null, false, false);
            case 70, 75, 81, 82, 86, 140, 150, 151, 154, 161, 168, 170 -> {
                Object companion = ToggleState.Companion;
                ToggleMode mode = ToggleMode.TOGGLE;
                yield new ToggleState(i, null, false, false, mode);
            }
            case 72, 73 -> {
                Object companion = ToggleState.Companion;
                ToggleMode mode = ToggleMode.TOGGLE;
                yield new ToggleState(i, null, false, false, mode);
            }
            // Ids 83 to 85, 107, 119, 167 and 172 all build OpenUrlAction(i, 14, null), spread
            // over three arms.
            case 107, 119, 172 -> new OpenUrlAction(i, 14, null);
            case 13 -> {
                Object companion = PageScrollAction.Companion;
                ScrollType choice = ScrollType.FLING;
                // Starts with the FLING scroll type and zero for both numeric arguments; the
                // spinner arm for ids 9 to 12 also starts with FLING.
                yield new PageScrollAction(i, null, false, choice, 0, 0, false);
            }
            case 9, 10, 11, 12 -> {
                Object companion = SpinnerState.Companion;
                ScrollType item = ScrollType.FLING;
                yield new SpinnerState(i, null, false, item);
            }
            case 87 -> new ScrollState2(i, 0, 0, null, false);
            case 88 -> new CustomMenuAction(i, 30, null);
            case 89 -> new QuitAction(i, null, false, false);
            case 83, 84, 85 -> new OpenUrlAction(i, 14, null);
            case 101 -> new ToggleState4(i, null, false, false);
            case 141 -> new WebSettingsState(i, null, false, false, false, false, null);
            case 93 -> {
                Object companion = VibrateAction.Companion;
                ReferenceStrength family = ReferenceStrength.DEFAULT;
                HapticsUsage weight = HapticsUsage.DEFAULT;
                yield new VibrateAction(i, null, false, family, weight);
            }
            case 94 -> new ToastAction(i, null, null, false);
            case 148, 149 -> new NumberState(i, null, false, null);
            case 92 -> {
                Object companion = CustomAction.Companion;
                // Starts with Kotlin's shared read-only empty list.
                List emptyList = CollectionsKt.emptyList();
                yield new CustomAction(i, null, false, emptyList);
            }
            case 125 -> {
                Object companion = DelayedAction.Companion;
                ColorSchemeHolder.INSTANCE.getClass();
                // The delayed, custom-icon and dialog actions each wrap their own nested action
                // from ColorSchemeHolder.lookup(0).
                BaseAction action = ColorSchemeHolder.lookup(0);
                // Passes 1000 widened to long; the nested action is whatever lookup(0) returns at
                // the moment create runs.
                yield new DelayedAction(i, null, false, (long) 1000, action);
            }
            case 126 -> {
                Object companion = CustomIconAction.Companion;
                ColorSchemeHolder.INSTANCE.getClass();
                BaseAction action = ColorSchemeHolder.lookup(0);
                yield new CustomIconAction(i, null, false, null, action);
            }
            case 167 -> new OpenUrlAction(i, 14, null);
            case 169 -> {
                Object companion = DialogAction.Companion;
                ColorSchemeHolder.INSTANCE.getClass();
                BaseAction action = ColorSchemeHolder.lookup(0);
                yield new DialogAction(i, null, false, null, action);
            }
            case 174 -> {
                Object companion = PageState.Companion;
                // Four separately created LayoutEntry objects, so the page's four slots never
                // alias each other or another PageState's entries.
                LayoutEntry first = new LayoutEntry();
                LayoutEntry second = new LayoutEntry();
                LayoutEntry third = new LayoutEntry();
                LayoutEntry fourth = new LayoutEntry();
                yield new PageState(i, null, false, first, second, third, fourth);
            }
            // Any id without an arm, negative ones included, ends up here.
            default -> new DefaultState(i, 6, null);
        };
    }
}
