/*
 * Immutable serializable value made of ten int fields, built either directly or through the
 * deserialization constructor, which first checks that every field was read. equals compares all
 * ten fields. hashCode folds them into one number and toString prints each as name=value, so two
 * instances with the same ten values are equal and hash the same. The Companion object exposes the
 * serializer holder for this type.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CosmeticRules {

  /**
   * A static holder, so serialization code can reach the serializer through the class without
   * needing an instance.
   */
  public static final SerializerHolder7 Companion = new SerializerHolder7();
  /**
   * Fields are declared in a different order from the constructor parameters, but each constructor
   * assigns them by name, so the order does not matter.
   */
  public final int genericExceptionRuleIndices;
  public final int genericRuleIndices;
  public final int specificExceptionRuleDomains;
  public final int specificExceptionRuleIndices;
  public final int specificRuleDomains;
  public final int specificRuleIndices;
  public final int exceptionSpecificExceptionRuleDomains;
  public final int exceptionSpecificExceptionRuleIndices;
  public final int exceptionSpecificRuleDomains;
  public final int exceptionSpecificRuleIndices;

  public CosmeticRules(int genericRuleIndices, int genericExceptionRuleIndices, int specificRuleIndices, int specificRuleDomains, int specificExceptionRuleIndices, int specificExceptionRuleDomains, int exceptionSpecificRuleIndices, int exceptionSpecificRuleDomains, int exceptionSpecificExceptionRuleIndices, int exceptionSpecificExceptionRuleDomains) {
    this.genericRuleIndices = genericRuleIndices;
    this.genericExceptionRuleIndices = genericExceptionRuleIndices;
    this.specificRuleIndices = specificRuleIndices;
    this.specificRuleDomains = specificRuleDomains;
    this.specificExceptionRuleIndices = specificExceptionRuleIndices;
    this.specificExceptionRuleDomains = specificExceptionRuleDomains;
    this.exceptionSpecificRuleIndices = exceptionSpecificRuleIndices;
    this.exceptionSpecificRuleDomains = exceptionSpecificRuleDomains;
    this.exceptionSpecificExceptionRuleIndices = exceptionSpecificExceptionRuleIndices;
    this.exceptionSpecificExceptionRuleDomains = exceptionSpecificExceptionRuleDomains;
  }

  // Deserialization constructor: all ten fields must be present in the mask.
  public CosmeticRules(int seen0, int genericRuleIndices, int genericExceptionRuleIndices, int specificRuleIndices, int specificRuleDomains, int specificExceptionRuleIndices, int specificExceptionRuleDomains, int exceptionSpecificRuleIndices, int exceptionSpecificRuleDomains, int exceptionSpecificExceptionRuleIndices, int exceptionSpecificExceptionRuleDomains) {
    // 1023 is ten set low bits, one per field. For example, seen0 = 1022 leaves bit 0 clear, which
    // marks genericRuleIndices as missing; 1022 & 1023 = 1022 ≠ 1023, so the constructor throws
    // before assigning anything.
    if ((seen0 & 1023) != 1023) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 1023, CosmeticRulesIndexingSerializer.INSTANCE.getDescriptor());
      // The helper throws. This statement only closes the branch so that Java's
      // definite-assignment rules for the final fields are met.
      throw null;
    } else {
      this.genericRuleIndices = genericRuleIndices;
      this.genericExceptionRuleIndices = genericExceptionRuleIndices;
      this.specificRuleIndices = specificRuleIndices;
      this.specificRuleDomains = specificRuleDomains;
      this.specificExceptionRuleIndices = specificExceptionRuleIndices;
      this.specificExceptionRuleDomains = specificExceptionRuleDomains;
      this.exceptionSpecificRuleIndices = exceptionSpecificRuleIndices;
      this.exceptionSpecificRuleDomains = exceptionSpecificRuleDomains;
      this.exceptionSpecificExceptionRuleIndices = exceptionSpecificExceptionRuleIndices;
      this.exceptionSpecificExceptionRuleDomains = exceptionSpecificExceptionRuleDomains;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CosmeticRules)) {
      return false;
    } else {
      CosmeticRules rules = (CosmeticRules) other;
      // Fields are checked in constructor order, and the first mismatch returns false without
      // reading the rest.
      if (this.genericRuleIndices != rules.genericRuleIndices) {
        return false;
      } else if (this.genericExceptionRuleIndices != rules.genericExceptionRuleIndices) {
        return false;
      } else if (this.specificRuleIndices != rules.specificRuleIndices) {
        return false;
      } else if (this.specificRuleDomains != rules.specificRuleDomains) {
        return false;
      } else if (this.specificExceptionRuleIndices != rules.specificExceptionRuleIndices) {
        return false;
      } else if (this.specificExceptionRuleDomains != rules.specificExceptionRuleDomains) {
        return false;
      } else if (this.exceptionSpecificRuleIndices != rules.exceptionSpecificRuleIndices) {
        return false;
      } else if (this.exceptionSpecificRuleDomains != rules.exceptionSpecificRuleDomains) {
        return false;
      } else if (this.exceptionSpecificExceptionRuleIndices != rules.exceptionSpecificExceptionRuleIndices) {
        return false;
      } else {
        return this.exceptionSpecificExceptionRuleDomains == rules.exceptionSpecificExceptionRuleDomains;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Starts from genericRuleIndices' hash times 31 and nests FileUtils2.mixHash with 31 for each
    // following field, adding the last field's hash at the end. The result depends only on the ten
    // fields equals compares.
    return Integer.hashCode(this.exceptionSpecificExceptionRuleDomains) + FileUtils2.mixHash(this.exceptionSpecificExceptionRuleIndices, FileUtils2.mixHash(this.exceptionSpecificRuleDomains, FileUtils2.mixHash(this.exceptionSpecificRuleIndices, FileUtils2.mixHash(this.specificExceptionRuleDomains, FileUtils2.mixHash(this.specificExceptionRuleIndices, FileUtils2.mixHash(this.specificRuleDomains, FileUtils2.mixHash(this.specificRuleIndices, FileUtils2.mixHash(this.genericExceptionRuleIndices, Integer.hashCode(this.genericRuleIndices) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
  }

  @Override
  public final String toString() {
    // Each helper call ends with the label of the field that the next call writes first, so labels
    // and values keep alternating through the chain.
    StringBuilder sb = MessageFormatter.startBuilder(this.genericRuleIndices, this.genericExceptionRuleIndices, "CosmeticRules(genericRuleIndices=", ", genericExceptionRuleIndices=", ", specificRuleIndices=");
    MessageFormatter.appendFields(sb, this.specificRuleIndices, ", specificRuleDomains=", this.specificRuleDomains, ", specificExceptionRuleIndices=");
    MessageFormatter.appendFields(sb, this.specificExceptionRuleIndices, ", specificExceptionRuleDomains=", this.specificExceptionRuleDomains, ", exceptionSpecificRuleIndices=");
    MessageFormatter.appendFields(sb, this.exceptionSpecificRuleIndices, ", exceptionSpecificRuleDomains=", this.exceptionSpecificRuleDomains, ", exceptionSpecificExceptionRuleIndices=");
    // The last two fields are appended by hand, followed by the closing parenthesis.
    sb.append(this.exceptionSpecificExceptionRuleIndices);
    sb.append(", exceptionSpecificExceptionRuleDomains=");
    sb.append(this.exceptionSpecificExceptionRuleDomains);
    sb.append(")");
    return sb.toString();
  }
}
