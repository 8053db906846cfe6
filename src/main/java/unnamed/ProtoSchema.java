/*
 * Gives generic code the operations it needs on one protobuf message type, from building and
 * merging instances to comparing them and writing them out, so that code never touches the
 * concrete message class.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

public interface ProtoSchema
{
    void mergeFrom(final Object p0, final Object p1);
    
    void makeImmutable(final Object p0);
    
    boolean isInitialized(final Object p0);
    
    com.google.protobuf.b newInstance();
    
    int hashCode(final com.google.protobuf.b p0);
    
    boolean isEqual(final com.google.protobuf.b p0, final com.google.protobuf.b p1);
    
    void writeTo(final Object p0, final CanvasStrokeHelper p1) throws CodedOutputStream.OutOfSpaceException;
    
    int getSerializedSize(final com.google.protobuf.b p0);
}
