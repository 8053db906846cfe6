/*
 * Describes kotlinx JsonArray to the serializer: it has a fixed serial name, LIST kind, exactly
 * one element, is not nullable and carries no annotations. Element names and descriptors come from
 * a ListLikeDescriptor built around JsonElementCodec's descriptor.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.ListLikeDescriptor;

public final class JsonArrayDescriptor implements TypeDescriptor {
  public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();

  public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";

  public final ListLikeDescriptor delegate;

  public JsonArrayDescriptor() {
    JsonElementCodec elementDesc = JsonElementCodec.INSTANCE;
    // The delegate's element descriptor is JsonElementCodec's own, so every array element is
    // described as a JSON element.
    this.delegate = new ListLikeDescriptor(elementDesc.getDescriptor(), (byte)1);
  }

  @Override
  public final int indexOf(String name) {
    return this.delegate.indexOf(name);
  }

  @Override
  public final String getSerialName() {
    return SERIAL_NAME;
  }

  @Override
  public final UriUtilsKt getKind() {
    return StructureKinds.LIST;
  }

  @Override
  public final int getElementsCount() {
    return 1;
  }

  @Override
  public final String getElementName(int index) {
    return this.delegate.getElementName(index);
  }

  @Override
  public final boolean isNullable() {
    return false;
  }

  @Override
  public final List getAnnotations() {
    return EmptyListValue.INSTANCE;
  }

  @Override
  public final boolean isInline() {
    return false;
  }

  @Override
  public final List getElementAnnotations(int index) {
    // The delegate receives the index, but its result is ignored; the empty list is always
    // returned.
    this.delegate.getElementAnnotations(index);
    return EmptyListValue.INSTANCE;
  }

  @Override
  public final TypeDescriptor getElementDescriptor(int index) {
    return this.delegate.getElementDescriptor(index);
  }

  @Override
  public final boolean isElementOptional(int index) {
    // The delegate is consulted with the index, but the answer is always false.
    this.delegate.isElementOptional(index);
    return false;
  }
}
