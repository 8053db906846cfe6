/*
 * Holds two lazily built Regex values, each made by its own ServiceFactory2, and parses user
 * script metadata. textFlow wraps the string in a TemplateRenderer with a fresh BooleanFlag2 and
 * passes it, wrapped in bk, to UserScriptMetadataParser.parse.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringSources {
    public static final LazyValue<kotlin.text.Regex> converterSmall;
    public static final LazyValue<kotlin.text.Regex> converterLarge;

    static {
        ServiceFactory2 smallFactory = new ServiceFactory2(5);
        converterSmall = new LazyValue(smallFactory);
        ServiceFactory2 largeFactory = new ServiceFactory2(6);
        converterLarge = new LazyValue(largeFactory);
    }

    public static UserScriptMetadata textFlow(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        BooleanFlag2 flag = new BooleanFlag2();
        TemplateRenderer renderer = new TemplateRenderer(string, flag, null, 3);
        return UserScriptMetadataParser.parse(new bk(renderer));
    }
}
