package unnamed;

import kotlin.Lazy;

/**
 * Serializes PageFeedAction with elements in index order: id, name, disabled, scroll_type. Only id
 * is declared non-optional.
 */
public final class PageFeedActionSerializer implements vm2 {

    public static final PageFeedActionSerializer INSTANCE = new PageFeedActionSerializer();
    
    private static final ha5 descriptor;

    static {
        rf4 builder = new rf4("jp.prideto.berrybrowser.actions.item.PageFeedAction", INSTANCE, 4);
        // Element indices here must match the order of the serializers in a() and the switch cases
        // in b().
        builder.l("id", false);
        builder.l("name", true);
        builder.l("disabled", true);
        builder.l("scroll_type", true);
        descriptor = builder;
    }

    @Override
    public final ad3[] a() {
        Lazy[] fields = PageFeedAction.serializers;

        return new ad3[] {
                k43.a,
                b41.z(ds5.a),
                d60.a,
                (ad3) fields[3].getValue()
        };
    }

    @Override
    public final Object b(kb1 decoder) {
        ha5 descriptor = PageFeedActionSerializer.descriptor;
        
        gt0 compositeDecoder = decoder.C(descriptor);
        Lazy[] fields = PageFeedAction.serializers;

        int decodeElementIndex;
        
        ScrollType scrollType = null;
        int id = 0;
        String name = null;
        boolean disabled = false;
        // Records which elements were present: bit 1 for id, 2 for name, 4 for disabled and 8 for
        // scroll_type. For example, id and disabled alone give 5.
        int fieldMask = 0;
        
        boolean isReading = true;

        while (isReading) {
            // -1 ends the loop. Any other index outside 0 to 3 goes to b35.b and the method
            // returns null.
            decodeElementIndex = compositeDecoder.i(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    isReading = false;
                    break;
                case 0:
                    id = compositeDecoder.x(descriptor, 0);
                    fieldMask |= 1;
                    break;
                case 1:
                    name = (String) compositeDecoder.h(
                            descriptor,
                            1,
                            ds5.a,
                            name
                    );

                    fieldMask |= 2;
                    break;
                case 2:
                    disabled = compositeDecoder.t(descriptor, 2);
                    fieldMask |= 4;
                    break;
                case 3:
                    scrollType = (ScrollType) compositeDecoder.w(
                            descriptor,
                            3,
                            (ad3) fields[3].getValue(),
                            scrollType
                    );

                    fieldMask |= 8;
                    break;
                default:
                    b35.b(decodeElementIndex);
                    return null;
            }
        }

        compositeDecoder.r(descriptor);

        return new PageFeedAction(
                fieldMask, 
                id, 
                name,
                disabled, 
                scrollType
        );
    }

    @Override
    public final ha5 c() {
        return descriptor;
    }

    @Override
    public final void d(xr5 encoder, Object value) {
        PageFeedAction action = (PageFeedAction) value;
        ha5 descriptor = PageFeedActionSerializer.descriptor;

        xr5 compositeEncoder = encoder.a(descriptor);
        Lazy[] fields = PageFeedAction.serializers;

        compositeEncoder.l(0, action.id, descriptor);

        String name = action.name;
        // Default values are left out of the output: name only when non-null and disabled only
        // when true.
        if (name != null) {
            compositeEncoder.p(
                descriptor,
                1,
                ds5.a,
                name
            );
        }

        boolean disabled = action.disabled;
        if (disabled) {
            compositeEncoder.c(descriptor, 2, disabled);
        }

        // The scroll type is written when it differs from FLING, or whenever x() returns true.
        if (compositeEncoder.x() || action.scrollType != ScrollType.FLING) {
            compositeEncoder.q(
                descriptor,
                3,
                (ad3) fields[3].getValue(),
                action.scrollType
            );
        }

        compositeEncoder.v();
    }
}
