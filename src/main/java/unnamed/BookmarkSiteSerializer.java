package unnamed;

/**
 * Serializer for BookmarkNode under the serial name "BookmarkSite". Element indexes 0 to 3 are id,
 * created_at, title and url, and b and d rely on this exact order.
 */
public final class BookmarkSiteSerializer implements ad3 {
    public static final BookmarkSiteSerializer INSTANCE = new BookmarkSiteSerializer();
    public static final ja5 DESCRIPTOR;

    static {
        ha5[] typeParameters = new ha5[0];
        if (!ks5.p0("BookmarkSite")) {
            co0 builder = new co0("BookmarkSite");
            mj4 longDescriptor = sl3.b;
            builder.a("id", longDescriptor);
            builder.a("created_at", longDescriptor);
            mj4 stringDescriptor = ds5.b;
            builder.a("title", stringDescriptor);
            builder.a("url", stringDescriptor);
            DESCRIPTOR = new ja5("BookmarkSite", jt5.p, builder.b.size(), jm.l0(typeParameters), builder);
        } else {
            mb0.k("Blank serial names are prohibited");
            throw null;
        }
    }

    @Override
    public final Object b(kb1 decoder) {
        ja5 descriptor = DESCRIPTOR;
        gt0 composite = decoder.C(descriptor);
        String url = null;
        String title = null;
        Long id = null;
        Long createdAt = null;
        // Elements are read until i returns -1, in any order. A repeated element keeps its last
        // value.
        while (true) {
            int num = composite.i(descriptor);
            if (num == -1) {
                // id, title and url are required and throw if absent. created_at is optional.
                if (id == null) {
                    tb3.a(BookmarkSiteSerializer.INSTANCE, "Element 'id' is required");
                    throw null;
                }
                if (title == null) {
                    tb3.a(BookmarkSiteSerializer.INSTANCE, "Element 'title' is required");
                    throw null;
                }
                if (url == null) {
                    tb3.a(BookmarkSiteSerializer.INSTANCE, "Element 'url' is required");
                    throw null;
                }

                // negative or invalid ids are replaced by a freshly generated one
                long j = id.longValue();
                if (j < 0 || !IdGenerator2.isValid(j)) {
                    j = IdGenerator2.generate();
                }
                // A missing created_at becomes the current time at decode time, so the same input
                // can decode to different values.
                Long createdAtValue = createdAt == null ? Long.valueOf(System.currentTimeMillis()) : createdAt;

                long longValue = createdAtValue.longValue();
                // Title and url are both passed through ks5.Q0 with 2048 before the node is built.
                String truncatedTitle = ks5.Q0(2048, title);
                String truncatedUrl = ks5.Q0(2048, url);
                BookmarkNode node = new BookmarkNode(j, longValue, truncatedTitle, truncatedUrl);
                // The structure is ended only after every check passes. A missing element throws
                // before this point.
                composite.r(descriptor);
                return node;
            } else if (num == 0) {
                id = (Long) composite.w(descriptor, num, (ad3) b41.z(sl3.a), null);
            } else if (num == 1) {
                createdAt = (Long) composite.w(descriptor, num, (ad3) b41.z(sl3.a), null);
            } else if (num == 2) {
                title = (String) composite.w(descriptor, num, (ad3) b41.z(ds5.a), null);
            } else if (num != 3) {
                tb3.a(BookmarkSiteSerializer.INSTANCE, "Unexpected index: " + num);
                throw null;
            } else {
                url = (String) composite.w(descriptor, num, (ad3) b41.z(ds5.a), null);
            }
        }
    }

    @Override
    public final ha5 c() {
        return DESCRIPTOR;
    }

    @Override
    public final void d(xr5 encoder, Object obj) {
        BookmarkNode node = (BookmarkNode) obj;
        ja5 descriptor = DESCRIPTOR;
        xr5 composite = encoder.a(descriptor);
        composite.q(descriptor, 0, sl3.a, node.id);
        composite.q(descriptor, 1, sl3.a, node.createdAt);
        composite.q(descriptor, 2, ds5.a, node.title);
        composite.q(descriptor, 3, ds5.a, node.url);
        composite.v();

    }

}
