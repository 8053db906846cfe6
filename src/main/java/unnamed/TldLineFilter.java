package unnamed;

import kotlin.jvm.functions.Function1;

/** Keeps the domain lines of browser/tlds-alpha.txt once mapped (TldLineMapper): blank lines and '#' comments are dropped. */
public final class TldLineFilter implements Function1<String, Boolean> {
    public static final TldLineFilter INSTANCE = new TldLineFilter();

    @Override
    public Boolean invoke(String line) {
        return !line.isEmpty() && !line.startsWith("#");
    }
}
