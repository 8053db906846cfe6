/*
 * Enumerates the process states an app can be in, each with a fixed number from 0 to 3 that
 * getNumber returns as an int.
 */
package unnamed;

public enum ApplicationProcessState implements NumberedEnum {
    APPLICATION_PROCESS_STATE_UNKNOWN(0),
    FOREGROUND(1),
    BACKGROUND(2),
    FOREGROUND_BACKGROUND(3);
    
    public final byte number;

    private ApplicationProcessState(int i) {
        this.number = (byte) i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
