/*
 * Runs one of two read queries against the settings table on a given DbConnection and maps rows
 * into SiteSettings, turning each permission column's text into a PermissionState. Kind 0 returns
 * a list of the rows whose host contains the stored host text, most recently updated first. Any
 * other kind returns the single row whose host is exactly that text, or null. Each statement is
 * closed in a finally block, and any throwable is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class SettingsQuery implements UnaryCall {
   /**
    * 0 selects the substring search that returns a list; every other value selects the exact
    * single-row lookup.
    */
   public final int kind;
   public final String host;
   /**
    * Only touched through getClass(), which throws NullPointerException if it is null once a row
    * is read; the permission conversion itself is a static method.
    */
   public final SiteSettingsQuery converter;

   public SettingsQuery(String host, SiteSettingsQuery converter, int kind) {
      this.kind = kind;
      this.host = host;
      this.converter = converter;
   }

   @Override
   public final Object query(Object input) {
      try {
         switch (this.kind) {
         case 0: {
            String host = this.host;
            SiteSettingsQuery converter = this.converter;
            DbConnection connection = (DbConnection) input;
            NullChecks.checkNotNullParameter(connection, "_connection");
            DbStatement statement = connection.prepare("SELECT * FROM settings WHERE `host` LIKE '%' || ? || '%' ESCAPE '$' ORDER BY updated_at DESC");
            ArrayList list;
            try {
               statement.bindText(1, host);
               // Column positions are resolved once by name before stepping, so the loop reads by
               // index and does not depend on the column order of SELECT *.
               int hostIndex = StatementColumns.indexOf(statement, "host");
               int createdAtIndex = StatementColumns.indexOf(statement, "created_at");
               int updatedAtIndex = StatementColumns.indexOf(statement, "updated_at");
               int geolocationIndex = StatementColumns.indexOf(statement, "geolocation");
               int cameraIndex = StatementColumns.indexOf(statement, "camera");
               int microphoneIndex = StatementColumns.indexOf(statement, "microphone");
               int javascriptIndex = StatementColumns.indexOf(statement, "javascript");
               int imageIndex = StatementColumns.indexOf(statement, "image");
               int popupIndex = StatementColumns.indexOf(statement, "popup");
               int audioIndex = StatementColumns.indexOf(statement, "audio");
               list = new ArrayList();
               // Each step yields one row; when nothing matches, the loop body never runs and an
               // empty list is returned.
               while (statement.step()) {
                  String rowHost = statement.getText(hostIndex);
                  long createdAt = statement.getLong(createdAtIndex);
                  long updatedAt = statement.getLong(updatedAtIndex);
                  String geolocationText = statement.getText(geolocationIndex);
                  converter.getClass();
                  PermissionState geolocation = SiteSettingsQuery.toPermissionState(geolocationText);
                  PermissionState camera = SiteSettingsQuery.toPermissionState(statement.getText(cameraIndex));
                  PermissionState microphone = SiteSettingsQuery.toPermissionState(statement.getText(microphoneIndex));
                  PermissionState javascript = SiteSettingsQuery.toPermissionState(statement.getText(javascriptIndex));
                  PermissionState image = SiteSettingsQuery.toPermissionState(statement.getText(imageIndex));
                  PermissionState popup = SiteSettingsQuery.toPermissionState(statement.getText(popupIndex));
                  PermissionState audio = SiteSettingsQuery.toPermissionState(statement.getText(audioIndex));
                  list.add(new SiteSettings(rowHost, createdAt, updatedAt, geolocation, camera, microphone, javascript, image, popup, audio));
               }
            } finally {
               // Runs even when binding, stepping or a conversion throws, so the statement is
               // released before the error reaches the outer catch.
               statement.close();
            }
            return list;
         }
         default: {
            String host = this.host;
            SiteSettingsQuery converter = this.converter;
            DbConnection connection = (DbConnection) input;
            NullChecks.checkNotNullParameter(connection, "_connection");
            // Exact equality with LIMIT 1 means at most one row comes back, so a single step is
            // enough.
            DbStatement statement = connection.prepare("SELECT * FROM settings WHERE host = ? LIMIT 1");
            SiteSettings settings;
            try {
               statement.bindText(1, host);
               int hostIndex = StatementColumns.indexOf(statement, "host");
               int createdAtIndex = StatementColumns.indexOf(statement, "created_at");
               int updatedAtIndex = StatementColumns.indexOf(statement, "updated_at");
               int geolocationIndex = StatementColumns.indexOf(statement, "geolocation");
               int cameraIndex = StatementColumns.indexOf(statement, "camera");
               int microphoneIndex = StatementColumns.indexOf(statement, "microphone");
               int javascriptIndex = StatementColumns.indexOf(statement, "javascript");
               int imageIndex = StatementColumns.indexOf(statement, "image");
               int popupIndex = StatementColumns.indexOf(statement, "popup");
               int audioIndex = StatementColumns.indexOf(statement, "audio");
               if (statement.step()) {
                  String rowHost = statement.getText(hostIndex);
                  long createdAt = statement.getLong(createdAtIndex);
                  long updatedAt = statement.getLong(updatedAtIndex);
                  String geolocationText = statement.getText(geolocationIndex);
                  converter.getClass();
                  PermissionState geolocation = SiteSettingsQuery.toPermissionState(geolocationText);
                  PermissionState camera = SiteSettingsQuery.toPermissionState(statement.getText(cameraIndex));
                  PermissionState microphone = SiteSettingsQuery.toPermissionState(statement.getText(microphoneIndex));
                  PermissionState javascript = SiteSettingsQuery.toPermissionState(statement.getText(javascriptIndex));
                  PermissionState image = SiteSettingsQuery.toPermissionState(statement.getText(imageIndex));
                  PermissionState popup = SiteSettingsQuery.toPermissionState(statement.getText(popupIndex));
                  PermissionState audio = SiteSettingsQuery.toPermissionState(statement.getText(audioIndex));
                  settings = new SiteSettings(rowHost, createdAt, updatedAt, geolocation, camera, microphone, javascript, image, popup, audio);
               } else {
                  // A host with no stored row yields null rather than an exception.
                  settings = null;
               }
            } finally {
               statement.close();
            }
            return settings;
         }
         }
      } catch (Throwable error) {
         // Catches everything, including checked exceptions from the database layer, and rethrows
         // the same object without wrapping, so callers see the original type and stack trace.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so it never fails and the original throwable is
      // thrown; the RuntimeException return type only lets callers write throw in front of the
      // call.
      throw (T) thrown;
   }
}
