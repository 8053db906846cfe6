package unnamed;

/** Reads an activity's intent extras as lazy properties; Koin binds ExtrasAccessor under this type. */
public interface ExtrasProvider {
}
