/*
 * Parses the stored selector query each time get() runs and returns the resulting evaluator; the
 * boolean goes to the parser unchanged, and failures surface as jsoup's SelectorParseException.
 */
package unnamed;

import java.util.function.Supplier;

import org.jsoup.select.Selector;

public final class SelectorSupplier implements Supplier {
    public final boolean allowMultiple;
    public final String query;

    public SelectorSupplier(String str, boolean z) {
        this.query = str;
        this.allowMultiple = z;
    }

    @Override
    public final Object get() {
        String str = this.query;
        boolean z = this.allowMultiple;
        try {
            oy1 evaluator;
            // Try-with-resources closes the parser before the evaluator is returned; if the reader
            // check after tokens.p() fails, the query is rejected even though an evaluator was
            // built.
            try (en4 parser = new en4(str, z)) {
                evaluator = parser.O().a();
                ca6 tokens = parser.o;
                tokens.p();
                sm0 reader = tokens.o;
                if (!reader.H()) {
                    throw new Selector.SelectorParseException("Could not parse query '%s': unexpected token at '%s'",
                            parser.p, reader.E());
                }
            }
            return evaluator;
        } catch (IllegalArgumentException e10) {
            throw new Selector.SelectorParseException(e10.getMessage());
        }
    }
}
