/*
 * Declares one boolean flag, measurement.remove_conflicting_first_party_apis.dev, with default
 * false, built once at class load from a factory on FlagUris' content Uri.
 */
package unnamed;

public final class RemoveConflictingApisFlags implements ConflictingApisFlags
{
	public static final FlagValue REMOVE_CONFLICTING_FLAG;

	static {
		ResultValue flagFactory = new ResultValue(FlagUris.contentUri(),true,true);
		REMOVE_CONFLICTING_FLAG = flagFactory.booleanFlag("measurement.remove_conflicting_first_party_apis.dev",false);
	}
}
