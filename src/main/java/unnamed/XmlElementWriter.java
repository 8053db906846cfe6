/*
 * Writes XML tags to a StringBuilder as the onTagStart, onTagContent and onTagEnd callbacks
 * arrive, using indentLevel and atLineStart to place newlines and two-space indentation, with
 * writeIndent as the shared step. The other constructors reuse the same fields: one reads ids and
 * RemoteViews from a Parcel, one checks given id and view arrays, and one keeps a RenderSurface so
 * drawOn can queue drawing. Which methods work depends on the constructor used, because each
 * method casts buffer or payload to the type it expects.
 */
package unnamed;

import android.os.Parcel;
import android.widget.RemoteViews;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class XmlElementWriter implements ReportSink {
    public int indentLevel;
    public boolean atLineStart;
    public final Object payload;
    public Object buffer;

    public XmlElementWriter(
        StringBuilder builder
    ) {
        buffer = builder;
        atLineStart = true;
        // The payload is a ProviderHolder wrapping this writer, and accept hands it to the
        // visitor.
        payload = new ProviderHolder(this);
    }

    public XmlElementWriter(
        RenderSurface output
    ) {
        payload = output;
        buffer = RenderSurface.defaultBuffer;
    }

    public XmlElementWriter(
        Parcel parcel
    ) {
        // Fields are read in a fixed order: a count, that many longs, that many RemoteViews, an
        // int where 1 means true, then one more int.
        int size = parcel.readInt();
        long[] ids = new long[size];
        buffer = ids;
        parcel.readLongArray(ids);
        RemoteViews[] views = new RemoteViews[size];
        parcel.readTypedArray(views, RemoteViews.CREATOR);
        for (int i = 0; i < size; i++) {
            if (views[i] == null) {
                ErrorReporter.report("null element found in ", views);
                throw null;
            }
        }
        payload = views;
        atLineStart = (parcel.readInt() == 1);
        indentLevel = parcel.readInt();
    }

    public XmlElementWriter(
        long[] ids,
        RemoteViews[] views
    ) {
        buffer = ids;
        payload = views;
        atLineStart = false;
        indentLevel = 1;
        // Each id must pair with one view, and all views must share one layout id, because the
        // message fixes the view type count at 1.
        if (ids.length != views.length) {
            Checks.reportInvalid(
                "RemoteCollectionItems has different number of ids and views"
            );
            throw null;
        } else {
            ArrayList<Integer> ids2 =
                new ArrayList<Integer>(views.length);
            for (RemoteViews view: views) {
                ids2.add(view.getLayoutId());
            }
            int count = CollectionUtils2.distinct(ids2).size();
            if (count > 1) {
                Checks.reportError(
                    MessageFormatter.format(
                        "View type count is set to 1, but the collection contains ",
                        count,
                        " different layout ids"
                    )
                );
                throw null;
            }
        }
    }

    @Override
    public final void onTagEnd(XmlTag element) {
        try {
            StringBuilder builder = (StringBuilder)buffer;
            // The level drops before indenting so that a closing tag lines up with its opening
            // tag.
            indentLevel--;
            // Indentation is written only after a newline has ended the previous output, so a tag
            // holding only text keeps its closing tag on the same line. For example, non-inline
            // tags a holding b holding x produce "<a>\n  <b>x</b>\n</a>\n".
            if (atLineStart) {
                writeIndent();
            }
            // Elements marked empty get no closing tag.
            if (!element.empty) {
                builder.append("</");
                builder.append(element.name);
                builder.append(">");
            }
            // Non-inline elements end their line unless a newline was already written.
            if (!element.inline && !atLineStart) {
                builder.append("\n");
                atLineStart = true;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object getResult() {
        return (StringBuilder)buffer;
    }

    @Override
    public final void accept(XmlVisitor visitor) {
        visitor.visit((ProviderHolder)payload);
    }

    @Override
    public final void onTagAttributeChange(XmlTag element) {
        // Attributes are written during onTagStart, so later changes cannot reach the output.
        throw new UnsupportedOperationException(
            "tag attribute can't be changed as it was already written to the stream. " +
            "Use with DelayedConsumer to be able to modify attributes"
        );
    }

    @Override
    public final void onTagStart(XmlTag element) {
        try {
            StringBuilder builder = (StringBuilder)buffer;
            // Inline elements continue the current line, while others start a new indented line.
            if (!element.inline) {
                writeIndent();
            }
            // The level rises right after indenting, so children sit one step deeper.
            indentLevel++;
            builder.append("<");

            XmlAttributes attributes = element.attributes;
            String name = element.name;

            builder.append(name);
            int index = 0;
            Iterator iterator =
                attributes.map.entrySet().iterator();
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                // The index counts written attributes, and a negative value means it wrapped past
                // Integer.MAX_VALUE.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                Map.Entry entry = (Map.Entry)iterator.next();

                String key = (String)entry.getKey();
                // Each name is checked before any of it is written, and the first bad name is
                // reported and ends the method.
                if (key.length() <= 0) {
                    Checks.reportMismatch(
                        FileUtils2.buildMessage(
                            "Tag ",
                            name,
                            " has invalid attribute name "
                        ),
                        (String)entry.getKey()
                    );
                    return;
                }
                // Attribute names starting with "xml" in any case are reserved
                if (
                    key.length() >= 3
                    && (key.charAt(0) == 'x' || key.charAt(0) == 'X')
                    && (key.charAt(1) == 'm' || key.charAt(1) == 'M')
                    && (key.charAt(2) == 'l' || key.charAt(2) == 'L')
                ) {
                    Checks.reportMismatch(
                        FileUtils2.buildMessage(
                            "Tag ",
                            name,
                            " has invalid attribute name "
                        ),
                        (String)entry.getKey()
                    );
                    return;
                }
                // Names may not contain a tab, newline, form feed, space, slash, '>', either quote
                // or '='.
                for (int i = 0; i < key.length(); i++) {
                    if (StringExtensions.containsChar(
                        "\t\n\f />\"\'=",
                        key.charAt(i)
                    )) {
                        Checks.reportMismatch(
                            FileUtils2.buildMessage(
                                "Tag ",
                                name,
                                " has invalid attribute name "
                            ),
                            (String)entry.getKey()
                        );
                        return;
                    }
                }
                builder.append(' ');
                builder.append((String)entry.getKey());
                builder.append("=\"");
                XmlEscaper.escapeInto(
                    builder,
                    (CharSequence)entry.getValue()
                );
                builder.append('\"');
                index = nextIndex;
            }
            builder.append(">");
            // The open tag leaves its line in progress, so the next close tag or child knows that
            // no newline has been written yet.
            atLineStart = false;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onTagContent(String text) {
        XmlEscaper.escapeInto(
            (StringBuilder)buffer,
            text
        );
        atLineStart = false;
    }

    public final void writeIndent() throws IOException {
        StringBuilder builder = (StringBuilder)buffer;
        if (!atLineStart) {
            builder.append("\n");
        }
        int remaining;
        // Each level is two spaces, written in blocks for four, two and one level: level 7 gives 8
        // plus 4 plus 2, which is 14 spaces.
        for (remaining = indentLevel; remaining >= 4; remaining -= 4) {
            builder.append("        ");
        }
        for (; remaining >= 2; remaining -= 2) {
            builder.append("    ");
        }
        if (remaining > 0) {
            builder.append("  ");
        }
        atLineStart = false;
    }

    public final void drawOn(
        Executor executor,
        DrawCallback callback
    ) {
        RenderSurface output = (RenderSurface)payload;
        SurfaceRenderer renderer = output.renderer;
        // Drawing is queued on the renderer with the given executor and callback, and fails once
        // the renderer is closed.
        if (!renderer.isClosed()) {
            renderer.enqueue(this, executor, callback);
        } else {
            Checks.fail(
                "Attempt to draw after renderer has been closed"
            );
        }
    }

    public final void setTransform(int transform) {
        // Only 0, 3, 4 and 7 are accepted and stored in indentLevel; any other value is reported
        // with the value in the message.
        if ((
            (transform == 0)
            || (transform == 4)
            || (transform == 3)
            || (transform == 7)
        )) {
            indentLevel = transform;
        } else {
            Checks.reportInvalid(
                HashUtils.messageFor(
                    transform,
                    "Invalid transform provided, must be one of the SurfaceControlCompat.BufferTransform values received: "
                )
            );
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(
        Throwable thrown
    ) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged, and the
        // RuntimeException return type lets callers write throw.
        throw (T)thrown;
    }
}
