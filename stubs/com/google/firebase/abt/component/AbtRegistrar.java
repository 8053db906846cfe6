// Stand-in for firebase-abt's AbtRegistrar (Firebase A/B testing; firebase-abt is not served): only a(ComponentContainer),
// the component factory that InsetsPaddingListener2 forwards to. The component is a plain holder of the app's Context.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    public final Context context;

    private AbtRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(ComponentContainer container) {
        return new AbtRegistrar(container.get(Context.class));
    }
}
