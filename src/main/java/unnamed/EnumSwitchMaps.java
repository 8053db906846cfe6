/*
 * Builds int arrays once, when the class is initialized, each indexed by an enum constant's
 * ordinal and holding a 1-based case number, so a switch over the enum can run as a switch over
 * small ints. Each array is sized to its enum's constant count and starts zero-filled, so an
 * ordinal that is never assigned keeps 0 and matches no numbered case. Every store sits in its own
 * try that swallows NoSuchFieldError, so a constant that cannot be resolved leaves only its own
 * slot at 0 while the rest are still filled.
 */
package unnamed;

// Lookup tables that map enum ordinals to switch case labels.
public abstract class EnumSwitchMaps {
    /**
     * Indexed by PanelState ordinal: ordinal 1 gives 1, ordinal 3 gives 2, and every other ordinal
     * gives 0.
     */
    public static final int[] $SwitchMap$unnamed$PanelState;
    public static final int[] $SwitchMap$unnamed$PageScrollSpeed;
    public static final int[] $SwitchMap$unnamed$LinkMode;
    public static final int[] $SwitchMap$unnamed$FeedbackStrength;
    public static final int[] $SwitchMap$unnamed$FeedbackUsage;
    public static final int[] $SwitchMap$unnamed$SwitchAction;
    public static final int[] $SwitchMap$unnamed$TriState;
    public static final int[] $SwitchMap$unnamed$CloseTabAction;

    static {
        // The stores here use literal ordinals, so PanelState needs at least four constants for
        // the write at index 3 to land inside the array.
        int[] panelStateMap = new int[PanelState.values().length];
        try {
            panelStateMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            panelStateMap[3] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // Every store after the first reads ContentKind.Companion first; if that read throws
        // NoSuchFieldError only that one slot is skipped, and otherwise ordinals 0 through 4 map
        // to 1 through 5 in order.
        int[] contentKindMap = new int[ContentKind.values().length];
        try {
            contentKindMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ContentKindCompanion companion = ContentKind.Companion;
            contentKindMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ContentKindCompanion companion = ContentKind.Companion;
            contentKindMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ContentKindCompanion companion = ContentKind.Companion;
            contentKindMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ContentKindCompanion companion = ContentKind.Companion;
            contentKindMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        // Sized from IntEnums.values(3); ordinals 0, 1 and 2 become case numbers 1, 2 and 3.
        int[] intEnumMap = new int[IntEnums.values(3).length];
        try {
            intEnumMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            intEnumMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            intEnumMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // Uses ordinal() calls rather than literals, so the slots follow the constants even if
        // their declaration order changes; FAST gets 1 and FLING gets 2.
        int[] scrollSpeedMap = new int[ScrollSpeed.values().length];
        try {
            scrollSpeedMap[ScrollSpeed.FAST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            scrollSpeedMap[ScrollSpeed.FLING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$PanelState = panelStateMap;
        // Same two-case shape as the ScrollSpeed table: a switch on PageScrollSpeed.FLING reads
        // index FLING.ordinal() and finds case 2.
        int[] pageScrollSpeedMap = new int[PageScrollSpeed.values().length];
        try {
            pageScrollSpeedMap[PageScrollSpeed.FAST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            pageScrollSpeedMap[PageScrollSpeed.FLING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$PageScrollSpeed = pageScrollSpeedMap;
        // DEFAULT maps to 1 and DOWNLOAD to 2; any other LinkMode constant keeps 0.
        int[] linkModeMap = new int[LinkMode.values().length];
        try {
            linkModeMap[LinkMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            linkModeMap[LinkMode.DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$LinkMode = linkModeMap;
        // Three case numbers: DEFAULT 1, WEAK 2, STRONG 3. If WEAK is declared second its ordinal
        // is 1, so slot 1 holds 2.
        int[] feedbackStrengthMap = new int[FeedbackStrength.values().length];
        try {
            feedbackStrengthMap[FeedbackStrength.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            feedbackStrengthMap[FeedbackStrength.WEAK.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            feedbackStrengthMap[FeedbackStrength.STRONG.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$FeedbackStrength = feedbackStrengthMap;
        // DEFAULT, TOUCH and MEDIA map to 1, 2 and 3 through their ordinal() calls.
        int[] feedbackUsageMap = new int[FeedbackUsage.values().length];
        try {
            feedbackUsageMap[FeedbackUsage.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            feedbackUsageMap[FeedbackUsage.TOUCH.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            feedbackUsageMap[FeedbackUsage.MEDIA.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$FeedbackUsage = feedbackUsageMap;
        // TOGGLE, TURN_ON and TURN_OFF map to 1, 2 and 3.
        int[] switchActionMap = new int[SwitchAction.values().length];
        try {
            switchActionMap[SwitchAction.TOGGLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchActionMap[SwitchAction.TURN_ON.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchActionMap[SwitchAction.TURN_OFF.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$SwitchAction = switchActionMap;
        // Literal ordinals 0 to 2 map to 1 to 3; this table is published later, after the
        // ActionKind and MinimizeAction tables are built.
        int[] triStateMap = new int[TriState.values().length];
        try {
            triStateMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            triStateMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            triStateMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // Case numbers are handed out in a fixed order that does not follow the ordinals: 0 to 3
        // get 1 to 4, then 30 and 31 get 5 and 6, 4 and 5 get 7 and 8, 10 to 14 get 9 to 13, and
        // so on until ordinal 27 gets 32. The writes at indexes 30 and 31 need ActionKind to have
        // at least 32 constants, since an index outside the array throws
        // ArrayIndexOutOfBoundsException, which these catch blocks do not handle.
        int[] actionKindMap = new int[ActionKind.values().length];
        try {
            actionKindMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[30] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[31] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[4] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[5] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[10] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[11] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[12] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[13] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[14] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[6] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[7] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[8] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[28] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[29] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[9] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[15] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[16] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[17] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[18] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[19] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[20] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[24] = 26;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[25] = 27;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[26] = 28;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[21] = 29;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[22] = 30;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[23] = 31;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionKindMap[27] = 32;
        } catch (NoSuchFieldError unused) {
        }
        // NONE maps to 1 and MINIMIZE to 2.
        int[] minimizeActionMap = new int[MinimizeAction.values().length];
        try {
            minimizeActionMap[MinimizeAction.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            minimizeActionMap[MinimizeAction.MINIMIZE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$TriState = triStateMap;
        // NEW_TAB gets 1, MINIMIZE 2 and FINISH 3; this is the last table built and published.
        int[] closeTabActionMap = new int[CloseTabAction.values().length];
        try {
            closeTabActionMap[CloseTabAction.NEW_TAB.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            closeTabActionMap[CloseTabAction.MINIMIZE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            closeTabActionMap[CloseTabAction.FINISH.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$CloseTabAction = closeTabActionMap;
    }
}
