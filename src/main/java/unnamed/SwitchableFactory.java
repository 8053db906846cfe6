/*
 * Returns a new object on each create call, chosen by the type byte: 0, 1 and 2 pick their own
 * classes and any other value gives MapEntry. The superclass always receives 4.
 */
package unnamed;

public final class SwitchableFactory extends ExtensionLoader {
    public final byte type;
    public SwitchableFactory(byte type) {
        super((byte) 4);
        this.type = type;
    }

    @Override
    public final Object create() {
        switch (type) {
            case 0 -> {return new AtomicCounters();}
            case 1 -> {return new FlagEntry();}
            case 2 -> {return new ListEntry();}
            default -> {return new MapEntry();}
        }
    }
}
