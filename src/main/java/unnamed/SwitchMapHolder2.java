/*
 * Precomputes tables that map FiveWayChoice and FourWayChoice positions to the 1-based case
 * numbers used when switching on those enums, filling them once during class initialization.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    /**
     * Sized by FiveWayChoice.values().length, so any slot left unset stays 0.
     */
    public static final int[] $SwitchMap$unnamed$FiveWayChoice;

    static {
        int[] choiceMap = new int[FiveWayChoice.values().length];
        // Each store sits in its own try, so a NoSuchFieldError on one entry still lets the others
        // be filled; for example, slot 2 still ends up holding case 3.
        try {
            choiceMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            choiceMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            choiceMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            choiceMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            choiceMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$FiveWayChoice = choiceMap;
        int[] secondChoiceMap = new int[FourWayChoice.values().length];
        try {
            secondChoiceMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            secondChoiceMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            secondChoiceMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            secondChoiceMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
