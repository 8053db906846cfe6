// The when-over-enum mapping RequestLogFragment's detail dialog switches on (its comment: kind index 0 title only,
// 1 request, 2 page): the constant's position in its enum, as EnumHelper gives it for SiteSettingsBottomSheet.
package unnamed;

public final class RequestLogKinds {
    private RequestLogKinds() {
    }

    public static int indexOf(Enum value) {
        return EnumHelper.indexOf(value);
    }
}
