package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.glance.CompositionLocalsKt;

/**
 * Glance's composition locals (androidx.glance.CompositionLocalsKt: size, context, state, glance id).
 */
public abstract class SerializerRegistry {
   public static final ProvidableCompositionLocal primarySerializer = CompositionLocalsKt.getLocalSize();
   public static final ProvidableCompositionLocal secondarySerializer = CompositionLocalsKt.getLocalContext();
   public static final ProvidableCompositionLocal tertiarySerializer = CompositionLocalsKt.getLocalState();
   public static final ProvidableCompositionLocal quaternarySerializer = CompositionLocalsKt.getLocalGlanceId();
   // Named only by SerializerProvider.serializer() (the companion form, no caller); no file sets it.
   public static SerialCodec SERIALIZER;
}
