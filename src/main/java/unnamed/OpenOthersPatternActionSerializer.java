package unnamed;

import kotlin.Lazy;

/**
 * Serializer for OpenOthersPatternAction with seven optional elements. Element names and indices
 * in the descriptor, a(), b and d must stay in the same order.
 */
public final class OpenOthersPatternActionSerializer implements vm2 {
    public static final OpenOthersPatternActionSerializer INSTANCE;
    private static final ha5 descriptor;

    static {
        OpenOthersPatternActionSerializer openOthersPatternActionSerializer = new OpenOthersPatternActionSerializer();
        INSTANCE = openOthersPatternActionSerializer;
        rf4 descriptorBuilder = new rf4("OpenOthersPatternAction", openOthersPatternActionSerializer, 7);
        descriptorBuilder.l("id", true);
        descriptorBuilder.l("pattern", true);
        descriptorBuilder.l("is_enabled", true);
        descriptorBuilder.l("match_pattern", true);
        descriptorBuilder.l("close_tab", true);
        descriptorBuilder.l("open_type", true);
        descriptorBuilder.l("intent_uri", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ad3[] a() {
        Lazy[] lazyValueArr = OpenOthersPatternAction.serializers;
        // These are the element serializers in index order, 0 to 6. Only intent_uri is passed
        // through wrapIfNeeded, which matches the null-capable value written with p at index 6.
        return new ad3[]{k43.a, ds5.a, d60.a, d60.a, d60.a, (ad3) lazyValueArr[5].getValue(), GlanceWidgetUtils.wrapIfNeeded(ds5.a)};
    }

    @Override
    public final Object b(kb1 decoder) {
        ha5 serialDescriptor = descriptor;
        gt0 compositeDecoder = decoder.C(serialDescriptor);
        Lazy[] lazyValueArr = OpenOthersPatternAction.serializers;
        String pattern = null;
        LaunchMode launchMode = null;
        String intentUri = null;
        int id = 0;
        boolean isEnabled = false;
        boolean matchPattern = false;
        boolean closeTab = false;
        // Bit i marks element i as read. For example, a payload holding only id and close_tab
        // gives mask 1 | 16 = 17.
        int mask = 0;
        int decoding = 1;
        while (decoding != 0) {
            int index = compositeDecoder.i(serialDescriptor);
            switch (index) {
                // An index of -1 ends the loop. Elements may arrive in any order, and absent ones
                // leave their bit clear.
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    id = compositeDecoder.x(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    pattern = compositeDecoder.o(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    isEnabled = compositeDecoder.t(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    matchPattern = compositeDecoder.t(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    closeTab = compositeDecoder.t(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    launchMode = (LaunchMode) compositeDecoder.w(serialDescriptor, 5, (ad3) lazyValueArr[5].getValue(), launchMode);
                    mask |= 32;
                    break;
                case 6:
                    intentUri = (String) compositeDecoder.h(serialDescriptor, 6, ds5.a, intentUri);
                    mask |= 64;
                    break;
                // Any index outside 0..6 goes to throwUnknownField, and no object is built.
                default:
                    ReportSubmitHandler.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.r(serialDescriptor);
        // The mask travels with the values, so the constructor can tell which fields were absent.
        return new OpenOthersPatternAction(mask, id, pattern, isEnabled, matchPattern, closeTab, launchMode, intentUri);
    }

    @Override
    public final ha5 c() {
        return descriptor;
    }

    @Override
    public final void d(xr5 encoder, Object obj) {
        OpenOthersPatternAction openOthersPatternAction = (OpenOthersPatternAction) obj;
        ha5 serialDescriptor = descriptor;
        xr5 compositeEncoder = encoder.a(serialDescriptor);
        Lazy[] lazyValueArr = OpenOthersPatternAction.serializers;
        int id = openOthersPatternAction.id;
        if (compositeEncoder.x() || id != ro4.o.c(1, 16777216)) {
            compositeEncoder.l(0, id, serialDescriptor);
        }
        // Outside x() mode, each element is written only when it differs from the value skipped
        // here. Those values are an empty pattern, isEnabled true, matchPattern and closeTab
        // false, openType DEFAULT and intentUri null.
        if (compositeEncoder.x() || !t63.b(openOthersPatternAction.pattern, "")) {
            compositeEncoder.u(serialDescriptor, 1, openOthersPatternAction.pattern);
        }
        if (compositeEncoder.x() || !openOthersPatternAction.isEnabled) {
            compositeEncoder.c(serialDescriptor, 2, openOthersPatternAction.isEnabled);
        }
        if (compositeEncoder.x() || openOthersPatternAction.matchPattern) {
            compositeEncoder.c(serialDescriptor, 3, openOthersPatternAction.matchPattern);
        }
        if (compositeEncoder.x() || openOthersPatternAction.closeTab) {
            compositeEncoder.c(serialDescriptor, 4, openOthersPatternAction.closeTab);
        }
        if (compositeEncoder.x() || openOthersPatternAction.openType != LaunchMode.DEFAULT) {
            // Index 5 uses the same lazily built serializer as a() and b, which keeps the formats
            // in step.
            compositeEncoder.q(serialDescriptor, 5, (ad3) lazyValueArr[5].getValue(), openOthersPatternAction.openType);
        }
        if (compositeEncoder.x() || openOthersPatternAction.intentUri != null) {
            compositeEncoder.p(serialDescriptor, 6, ds5.a, openOthersPatternAction.intentUri);
        }
        compositeEncoder.v();
    }
}
