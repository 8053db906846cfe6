// The when-over-enum mapping SiteSettingsBottomSheet switches on: the constant's position in its enum (Enum.ordinal).
package unnamed;

public final class EnumHelper {
    private EnumHelper() {
    }

    public static int indexOf(Enum value) {
        return value.ordinal();
    }
}
