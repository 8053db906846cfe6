/*
 * Packs several unrelated one-argument conversions into one Function chosen by the id byte fixed
 * at construction, so the input must be of the type that case casts to. Id 11 and any unlisted id
 * ignore the input and return a new WeakHashMap or HashMap. The rest parse JSON profile files,
 * turn comma-separated lines into ParsedLine records and back, wrap Optionals as streams and
 * flatten tokens to text.
 */
package unnamed;

import android.util.JsonReader;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ConverterFunction implements Function {
    public final byte id;

    public ConverterFunction(final byte id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object o) {
        switch (id) {
            default:
                return new HashMap();
            case 11:
                return new WeakHashMap();
            case 10:
                final PendingValue pendingValue = (PendingValue) o;
                // Decodes via StringCodec, then drops the encoded value from the holder so it is
                // not kept after this call.
                final String decoded = StringCodec.decode(pendingValue.value);
                pendingValue.value = null;
                return decoded;
            case 9:
                return ((File) o).getName();
            case 8:
                final Object[] array = new Object[2];
                final Map.Entry entry = (Map.Entry) o;
                array[0] = entry.getKey();
                array[1] = entry.getValue();
                // An entry from "a" to 1 formats as "a=1"; a null key or value prints as "null".
                return String.format("%s=%s", array);
            case 7:
                final Optional optional = (Optional) o;
                if (optional.isPresent()) {
                    // The stream has zero or one element, so the result fits flatMap.
                    return Stream.of(optional.get());
                }
                return Stream.empty();
            case 6:
                final String[] split = ((String) o).split(",");
                if (split.length < 4) {
                    return Optional.empty();
                }
                // Only lines whose second field is one of these versions are accepted.
                final Object[] versions = {String.valueOf(8), String.valueOf(7)};
                final HashSet<Object> set = new HashSet<Object>(2);
                for (int i = 0; i < 2; ++i) {
                    final Object element = versions[i];
                    Objects.requireNonNull(element);
                    if (!set.add(element)) {
                        ReportSubmitHandler.throwIllegalArgumentValue("duplicate element: ", element);
                        return null;
                    }
                }
                // Membership is tested on the raw text, so " 8" or "08" is rejected.
                if (!Collections.unmodifiableSet(set).contains(split[1])) {
                    return Optional.empty();
                }
                try {
                    final String str = split[0];
                    final int code = Integer.parseInt(split[1]);
                    final String s = split[2];
                    // Fields after the third are joined back with commas, so "a,8,x,p,q" gives
                    // name "a", code 8, field "x" and tail "p,q".
                    o = Arrays.stream(split).skip(3L).collect(Collectors.joining(","));
                    // The literal text "null" picks the three-argument constructor, which omits
                    // that field.
                    if (s.equals("null")) {
                        o = new ParsedLine(str, code, (String) o);
                    } else {
                        o = new ParsedLine(code, str, s, (String) o);
                    }
                    return Optional.of(o);
                } catch (NumberFormatException ex) {
                    Log.e("FirebaseCrashlytics", "Malformed line; ", ex);
                    return Optional.empty();
                }
            case 5:
                final ParsedLine line = (ParsedLine) o;
                final StringBuilder sb = new StringBuilder();
                sb.append(line.name);
                sb.append(",");
                sb.append(line.code);
                sb.append(",");
                sb.append(line.value);
                // Rebuilds the name,code,value prefix and hands the builder, a comma and the extra
                // field to Utils.appendTwo, whose result is returned.
                return Utils.appendTwo(sb, ",", line.extra);
            case 4:
                return ((Token) o).render();
            case 3:
                // Text tokens give their text, "br" elements give a newline and all other tokens
                // give an empty string.
                if (o instanceof TextToken) {
                    return ((TextToken) o).text();
                }
                if (((Token) o).hasName("br")) {
                    return "\n";
                }
                return "";
            case 2:
                // A read-only view: later changes to the given list still show through it.
                return Collections.unmodifiableList((List<?>) o);
            case 1:
                return ElementToken.class.cast(o);
            case 0:
                final File f = (File) o;
                try {
                    final String text = ProfilingFiles.readText(f);
                    final Object parsed;
                    try (JsonReader reader = new JsonReader(new StringReader(text))) {
                        parsed = ProfileParser.readProfile(reader);
                    } catch (IllegalStateException ex) {
                        // JsonReader reports wrong token types with IllegalStateException;
                        // wrapping it lets one catch log read and parse failures alike and return
                        // an empty Optional.
                        throw new IOException(ex);
                    }
                    return Optional.of(parsed);
                } catch (IOException ex2) {
                    Log.w("FirebaseCrashlytics", "Unable to read the Profiling Manager file ", (Throwable) ex2);
                    return Optional.empty();
                }
        }
    }
}
