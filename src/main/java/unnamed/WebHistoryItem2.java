/*
 * Holds one web history entry, made of an id, url, original url and title, and carries it through
 * both Parcel and kotlinx serialization. The four-argument constructor builds an entry directly.
 * The five-argument one takes a bitmask of the fields present, rejects input missing url,
 * originalUrl or title, and draws a random id when none was given. CREATOR is the Parcelable
 * factory Android uses to rebuild entries from the values writeToParcel writes.
 */
package unnamed;

import kotlin.random.Random;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WebHistoryItem2 implements Parcelable {
    public static final WebHistoryItem2Companion Companion = new WebHistoryItem2Companion();
    public static final Parcelable.Creator<WebHistoryItem2> CREATOR = new ParcelCreatorDispatcher((byte) 21);
    public final int id;
    public final String originalUrl;
    public final String title;
    public final String url;

    public WebHistoryItem2(int id, String str, String str2, String str3) {
        this.id = id;
        this.url = str;
        this.originalUrl = str2;
        this.title = str3;
    }

    public WebHistoryItem2(int seenFields, int id, String str, String str2, String str3) {
        // url, originalUrl and title are required; a missing id gets a random value.
        if (14 != (seenFields & 0xe)) {
            // Mask 14 is binary 1110: seenFields 7 lacks title's bit and throws here, 14 passes
            // and gets a random id, and 15 keeps the given id.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 14, CustomWebHistoryItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenFields & 1) == 0) {
            // nextInt(1, 16777216) draws from 1 up to 16777215, so a generated id is never 0 or
            // negative.
            this.id = Random.Default.nextInt(1, 16777216);
        } else {
            this.id = id;
        }
        this.url = str;
        this.originalUrl = str2;
        this.title = str3;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * All four fields take part, with the strings compared null-tolerantly, so two entries with
     * the same id but different titles are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebHistoryItem2)) {
            return false;
        }
        WebHistoryItem2 webHistoryItem = (WebHistoryItem2) obj;
        if (this.id != webHistoryItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, webHistoryItem.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalUrl, webHistoryItem.originalUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, webHistoryItem.title);
    }

    public final int hashCode() {
        // Folds id, url and originalUrl through combineHash and then adds the title's hash, using
        // 0 for a null title; this covers the same fields that equals compares.
        int combineHash = FileUtils2.combineHash(FileUtils2.combineHash(Integer.hashCode(this.id) * 31, this.url, 31), this.originalUrl, 31);
        String str = this.title;
        return combineHash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        int i = this.id;
        String str = this.url;
        String str2 = this.originalUrl;
        String str3 = this.title;
        // The printed text starts with CustomWebHistoryItemImpl, not with this class's own name.
        StringBuilder sb = new StringBuilder("CustomWebHistoryItemImpl(id=");
        sb.append(i);
        sb.append(", url=");
        sb.append(str);
        sb.append(", originalUrl=");
        sb.append(str2);
        sb.append(", title=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Written in the order id, url, originalUrl, title; since a Parcel keeps no field names,
        // whatever CREATOR uses to read them back must read them in this same order.
        parcel.writeInt(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.originalUrl);
        parcel.writeString(this.title);
    }
}
