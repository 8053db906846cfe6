/*
 * A history entry holding an int id, a non-null url and originalUrl, a nullable title and a
 * mutable Bundle state. It can be created with a random id, with an explicit id, or by the kotlinx
 * serializer from a presence bitmask. Equality, hashing, text form and parcelling cover the four
 * fixed fields only, never state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class CustomWebHistoryItem implements Parcelable {

    public static final SerializerCompanion3 Companion = new SerializerCompanion3();
    public static final Parcelable.Creator<CustomWebHistoryItem> CREATOR = new ParcelableCreator(3);
    public final int itemId;
    public final String url;
    public final String originalUrl;
    public final String title;

    /**
     * Set to null by the serializer constructor and left unset by the others; not part of equals,
     * hashCode or the parcel.
     */
    public Bundle state;

    public CustomWebHistoryItem(String url, String originalUrl, String title) {
        // Draws the id uniformly from 1 to Integer.MAX_VALUE inclusive, so it is never zero or
        // negative; distinct items can still share an id by chance.
        this(RangesKt.random(new IntRange(1, Integer.MAX_VALUE), Random.Default), url, originalUrl, title);
    }

    public CustomWebHistoryItem(int id, String url, String originalUrl, String title) {
        // title is the only nullable field.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(originalUrl, "originalUrl");
        this.itemId = id;
        this.url = url;
        this.originalUrl = originalUrl;
        this.title = title;
    }

    public CustomWebHistoryItem(int i, int id, String url, String originalUrl, String title) {
        // Mask 14 requires bits 2, 4 and 8 (url, originalUrl, title), so i=6 throws because title
        // is absent. Bit 1 for the id is optional.
        if (14 != (i & 14)) {
            PluginExceptionsKt.throwMissingFieldException(i, 14, CustomWebHistoryItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // With the id bit absent, e.g. i=14, a random id in the same range as the three-argument
        // constructor is used.
        if ((i & 1) == 0) {
            IntRange range = new IntRange(1, Integer.MAX_VALUE);
            Random.Default.getClass();
            id = RangesKt.random(range, Random.Default);
        }
        this.itemId = id;
        this.url = url;
        this.originalUrl = originalUrl;
        this.title = title;
        this.state = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CustomWebHistoryItem)) {
                return false;
            } else {
                CustomWebHistoryItem customWebHistoryItem = (CustomWebHistoryItem) other;
                if (this.itemId != customWebHistoryItem.itemId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.url, customWebHistoryItem.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.originalUrl, customWebHistoryItem.originalUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, customWebHistoryItem.title)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the equals order, and a null title adds 0.
        int hashWithString = HashUtils.combine(HashUtils.combine(Integer.hashCode(this.itemId) * 31, 31, this.url), 31, this.originalUrl);
        String str = this.title;
        return hashWithString + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        int i = this.itemId;
        String str = this.url;
        String str2 = this.originalUrl;
        String str3 = this.title;
        StringBuilder builder = HashUtils.labelBuilder(i, "CustomWebHistoryItemImpl(id=", ", url=", str, ", originalUrl=");
        builder.append(str2);
        builder.append(", title=");
        builder.append(str3);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the id, url, originalUrl and title in that order; state is not written.
        parcel.writeInt(this.itemId);
        parcel.writeString(this.url);
        parcel.writeString(this.originalUrl);
        parcel.writeString(this.title);
    }
}
