package unnamed;

public abstract class SerializerDefaults {
    /**
     * Built once when the class loads, then shared by every caller.
     */
    public static final ns3 SERIALIZER = b70.v(new ModuleLoader((byte) 8));
}
