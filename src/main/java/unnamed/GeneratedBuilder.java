/*
 * Builder around a message type from androidx.glance.appwidget.protobuf, starting from the default
 * instance it is given. When instance.f() is false, ensureMutable swaps instance for a fresh copy
 * from defaultInstance.h() with the current contents merged in. build adds a completeness check on
 * top of buildPartial, and clone gives a new builder the very instance that buildPartial returns.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.UninitializedMessageException;

public abstract class GeneratedBuilder implements Cloneable {
    public final androidx.glance.appwidget.protobuf.d defaultInstance;
    public androidx.glance.appwidget.protobuf.d instance;

    public GeneratedBuilder(androidx.glance.appwidget.protobuf.d dVar) {
        this.defaultInstance = dVar;
        if (dVar.f()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = dVar.h();
    }

    /**
     * Dispatches through the handler that hs3.c.a returns for the first argument's class;
     * ensureMutable passes the fresh copy first and the current instance second.
     */
    public static void mergeFrom(Object obj, Object obj2) {
        hs3.c.a(obj.getClass()).a(obj, obj2);
    }

    public final androidx.glance.appwidget.protobuf.d build() {
        androidx.glance.appwidget.protobuf.d result = buildPartial();
        // If d.e(result, true) fails, UninitializedMessageException is thrown carrying the result.
        if (!androidx.glance.appwidget.protobuf.d.e(result, true)) {
            throw new UninitializedMessageException(result);
        }
        return result;
    }

    public final androidx.glance.appwidget.protobuf.d buildPartial() {
        // When instance.f() is false the instance is returned unchanged. Otherwise the hs3
        // handler's b runs on it, then its g, before it is returned.
        if (!this.instance.f()) {
            return this.instance;
        }
        androidx.glance.appwidget.protobuf.d dVar = this.instance;
        hs3.c.a(dVar.getClass()).b(dVar);
        dVar.g();
        return this.instance;
    }

    public final void ensureMutable() {
        if (this.instance.f()) {
            return;
        }
        androidx.glance.appwidget.protobuf.d h = this.defaultInstance.h();
        mergeFrom(h, this.instance);
        this.instance = h;
    }

    @Override // java.lang.Object
    public final Object clone() {
        GeneratedBuilder builder = (GeneratedBuilder) this.defaultInstance.b(5);
        builder.instance = buildPartial();
        return builder;
    }
}
