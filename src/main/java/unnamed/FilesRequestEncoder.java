/*
 * Writes a FilesRequest as two named fields, files then orgId, through the FieldValueWriter passed
 * as context. The request is cast to FilesRequestImpl, so any other implementation fails with
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FilesRequestEncoder implements c44 {
   public static final FilesRequestEncoder INSTANCE = new FilesRequestEncoder();
   public static final p32 filesDescriptor = p32.a("files");
   public static final p32 orgIdDescriptor = p32.a("orgId");

   @Override
   public final void a(Object value, Object context) throws IOException {
      FilesRequest request = (FilesRequest)value;
      FieldValueWriter writer = (FieldValueWriter)context;
      List files = ((FilesRequestImpl)request).files;
      writer.writeObject(filesDescriptor, files);
      String orgId = ((FilesRequestImpl)request).orgId;
      writer.writeObject(orgIdDescriptor, orgId);
   }
}
