// ParcelCreator kind 15 reads a SiteSettings parcel's seven content settings through ResourceFormat.parse: the setting names that
// SiteSettings.writeToParcel writes with ContentSettingRepository.toSettingName, turned back by its fromSettingName.
// (Library copies also call other statics under this name - format, builderOf, hashInt - which are not written here.)
package unnamed;

public final class ResourceFormat {
    private ResourceFormat() {
    }

    public static int parse(String name) {
        return ContentSettingRepository.fromSettingName(name);
    }
}
