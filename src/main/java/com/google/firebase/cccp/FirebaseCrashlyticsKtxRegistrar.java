/*
 * Registers no components, because getComponents returns EmptyItems.INSTANCE. The static Companion
 * is created when the class loads.
 */
package com.google.firebase.cccp;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import unnamed.FirebaseCrashlyticsKtxCompanion;
import unnamed.EmptyItems;
import unnamed.ComponentDefinition;

public final class FirebaseCrashlyticsKtxRegistrar implements ComponentRegistrar {
    public static final FirebaseCrashlyticsKtxCompanion Companion = new FirebaseCrashlyticsKtxCompanion();

    @Override // com.google.firebase.components.ComponentRegistrar
    public List<ComponentDefinition> getComponents() {
        return EmptyItems.INSTANCE;
    }
}
