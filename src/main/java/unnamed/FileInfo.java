/*
 * Value class of a name, an optional type and an optional size. equals, hashCode and toString each
 * cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FileInfo {
  public final String name;
  public final String type;
  public final Long size;

  public FileInfo(String name, String type, Long size) {
    this.name = name;
    this.type = type;
    this.size = size;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FileInfo)) {
      return false;
    } else {
      FileInfo info = (FileInfo)other;
      // name, type and size are each compared through Intrinsics.areEqual.
      if (!Intrinsics.areEqual(this.name, info.name)) {

        return false;
      } else if (!Intrinsics.areEqual(this.type, info.type)) {
        return false;
      } else {
        if (!Intrinsics.areEqual(this.size, info.size)) {
         return false;
        } else return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // name is used without a null check, so a null name throws here. A null type or size
    // contributes 0 instead, so for example ("a", null, null) hashes to "a".hashCode() * 961.
    int result = this.name.hashCode();
    result = result * 31 + (type == null ? 0 : type.hashCode());
    result = result * 31 + (size == null ? 0 : size.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    // Prints as Info(name=…, type=…, size=…), and a null type or size appears as "null".
    StringBuilder builder = Utils.newBuilderFive("Info(name=", name, ", type=", type, ", size=");
    builder.append(size);
    builder.append(")");
    return builder.toString();
  }
}
