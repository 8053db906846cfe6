package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    /**
     * Always 0, assigned once during class initialisation.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        // Referencing the class makes sure libcore's Memory can be loaded.
        Class<Memory> memoryClass = Memory.class;
    }
}
