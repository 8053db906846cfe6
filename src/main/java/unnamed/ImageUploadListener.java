// The type ImageSearchDialogFragment holds its listener delegate as (FragmentFactory.createTabFragment's PropertyDelegate,
// which looks the host's ImageSearchManager listener up): PropertyDelegate implements it; nothing is called through it.
package unnamed;

import kotlin.properties.ReadWriteProperty;

public interface ImageUploadListener extends ReadWriteProperty {
}
