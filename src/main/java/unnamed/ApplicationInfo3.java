/*
 * Immutable value holder for an application's execution, attribute and key lists, background flag,
 * process details and UI orientation, with field-by-field equals, a matching hashCode and a
 * readable toString. equals and hashCode dereference execution directly, so it must be non-null.
 * Every other reference field may be null, and a null field equals only a null field.
 */
package unnamed;

import java.util.List;

public final class ApplicationInfo3 extends AbstractApplication
{
	public final ApplicationExecution execution;
	public final List customAttributes;
	public final List internalKeys;
	public final Boolean background;
	public final ProcessDetails currentProcessDetails;
	public final List appProcessDetails;
	public final int uiOrientation;

	public ApplicationInfo3(ApplicationExecution execution, List customAttributes, List internalKeys, Boolean background, ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation)
	{
		this.execution = execution;
		this.customAttributes = customAttributes;
		this.internalKeys = internalKeys;
		this.background = background;
		this.currentProcessDetails = currentProcessDetails;
		this.appProcessDetails = appProcessDetails;
		this.uiOrientation = uiOrientation;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}

		if (obj instanceof AbstractApplication) {
			ApplicationInfo3 application3 = (ApplicationInfo3) (AbstractApplication) obj;
			List list2 = application3.appProcessDetails;
			ProcessDetails processDetails = application3.currentProcessDetails;
			Boolean bool = application3.background;
			List list = application3.internalKeys;
			List list3 = application3.customAttributes;
			ApplicationExecution otherExecution = application3.execution;
			if (execution.equals(otherExecution)) {
				List list4 = customAttributes;
				// Nullable fields use a null-aware check: two nulls match, while null against a
				// non-null value does not.
				if ((list4 == null ? list3 == null : list4.equals(list3)) && ((list4 = internalKeys) == null ? list == null : list4.equals(list))) {
					Boolean bv1 = background;
					ProcessDetails details = currentProcessDetails;
					List list5 = appProcessDetails;
					// uiOrientation is a primitive, so it is compared by value as the last check.
					if ((bv1 == null ? bool == null : bv1.equals(bool)) && (details == null ? processDetails == null : details.equals(processDetails)) && (list5 == null ? list2 == null : list5.equals(list2)) && uiOrientation == application3.uiOrientation) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Each step XORs the running hash with the next field's hash, using 0 for null, and
		// multiplies by 1000003, following the field order used in equals. uiOrientation is XORed
		// in at the end without a multiply. For example, with every nullable field null and
		// execution hashing to h, the result is (h ^ 1000003) multiplied by 1000003 six times,
		// with int overflow wrapping, then XORed with uiOrientation.
		int hashCode = (execution.hashCode() ^ 1000003) * 1000003;
		int hashCode2 = 0;
		List list = customAttributes;
		int hashCode3 = ((list == null ? 0 : list.hashCode()) ^ hashCode) * 1000003;
		List list2 = internalKeys;
		int hashCode4 = ((list2 == null ? 0 : list2.hashCode()) ^ hashCode3) * 1000003;
		Boolean bool = background;
		int hashCode5 = ((bool == null ? 0 : bool.hashCode()) ^ hashCode4) * 1000003;
		ProcessDetails processDetails = currentProcessDetails;
		int hashCode6 = ((processDetails == null ? 0 : processDetails.hashCode()) ^ hashCode5) * 1000003;
		List list3 = appProcessDetails;
		if (list3 != null) {
			hashCode2 = list3.hashCode();
		}
		return ((hashCode6 ^ hashCode2) * 1000003) ^ uiOrientation;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("Application{execution=");
		sb.append(execution);
		sb.append(", customAttributes=");
		sb.append(customAttributes);
		sb.append(", internalKeys=");
		sb.append(internalKeys);
		sb.append(", background=");
		sb.append(background);
		sb.append(", currentProcessDetails=");
		sb.append(currentProcessDetails);
		sb.append(", appProcessDetails=");
		sb.append(appProcessDetails);
		sb.append(", uiOrientation=");
		return DialogUtils.appendAndFinish(sb, uiOrientation, "}");
	}
}
