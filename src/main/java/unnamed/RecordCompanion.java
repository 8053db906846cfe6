package unnamed;

public final class RecordCompanion {
	public final KSerializer serializer() {
		// Always returns the shared serializer instance.
		return RecordSerializer.INSTANCE;
	}
}
