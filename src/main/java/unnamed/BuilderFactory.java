/*
 * Static helpers that construct platform builders: a Font.Builder started from an existing Font,
 * and a ContentInfo.Builder from clip data and a source value.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;

public abstract class BuilderFactory {
   public static Font.Builder newFontBuilder(Font font) {
      return new Font.Builder(font);
   }

   public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
      return new ContentInfo.Builder(clip, source);
   }
}
