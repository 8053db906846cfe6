/*
 * Wraps another producer in one of two ways. Variant 0 runs the delegate only for its side effects
 * and returns Unit. Every other variant expects a File and accepts it only when the text after its
 * last '.' is "preferences_pb", returning the absolute file; otherwise it reports a failure and
 * returns null.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;

public final class PreferencesFileProducer implements ValueProducer {
    public final byte variant;
    public final ValueProducer delegate;

    public PreferencesFileProducer(ValueProducer delegate, byte b) {
        this.variant = b;
        this.delegate = delegate;
    }

    @Override
    public final Object produce() {
        byte b = this.variant;
        ValueProducer source = this.delegate;
        switch (b) {
            case 0:
                source.produce();
                return Unit.INSTANCE;
            default:
                File file = (File) source.produce();
                // A name with no dot gives "", so "settings" fails just like "settings.pb", while
                // "app.preferences_pb" passes.
                String substringAfterLast = StringExtensions.substringAfterLast(file.getName(), '.', "");
                File absoluteFile;
                if (substringAfterLast.equals("preferences_pb")) {
                    absoluteFile = file.getAbsoluteFile();
                } else {
                    ErrorReporter.fail(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                    absoluteFile = null;
                }
                return absoluteFile;
        }
    }
}
