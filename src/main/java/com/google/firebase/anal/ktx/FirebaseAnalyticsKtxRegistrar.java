/*
 * Supplies a component list with one entry, built by CommonUtils.libraryVersion from the name
 * "fire-analytics-ktx" and the version "21.0.0".
 */
package com.google.firebase.anal.ktx;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.ComponentListProvider;

public final class FirebaseAnalyticsKtxRegistrar implements ComponentListProvider {

    @Override
    public final List getComponents() {
        return CommonUtils.listOf(CommonUtils.libraryVersion("fire-analytics-ktx", "21.0.0"));
    }
}
