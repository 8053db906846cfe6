/*
 * Immutable value holding eight optional per-content-type checks: script, image, style sheet,
 * sub-document, XMLHttpRequest, font, media and other. Any of them may be null. Equality, hashing
 * and text form each cover all eight fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentType {

    /**
     * Shared instance with every check null; its hashCode is 0 because each null field contributes
     * 0.
     */
    public static final ContentType EMPTY = new ContentType(null, null, null, null, null, null, null, null);

    public final ScriptCheck script;
    public final Selectable2 image;
    public final StyleSheetCheck styleSheet;
    public final Toggleable subDocument;
    public final Checkable xmlHttpRequest;
    public final FontCheck font;
    public final ActiveCheck media;
    public final Checkable2 other;

    public ContentType(ScriptCheck script, Selectable2 image, StyleSheetCheck styleSheet, Toggleable subDocument, Checkable xmlHttpRequest, FontCheck font, ActiveCheck media, Checkable2 other) {
        this.script = script;
        this.image = image;
        this.styleSheet = styleSheet;
        this.subDocument = subDocument;
        this.xmlHttpRequest = xmlHttpRequest;
        this.font = font;
        this.media = media;
        this.other = other;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentType)) return false;
        ContentType type = (ContentType) other;
        if (!Intrinsics.areEqual(this.script, type.script)) return false;
        if (!Intrinsics.areEqual(this.image, type.image)) return false;
        if (!Intrinsics.areEqual(this.styleSheet, type.styleSheet)) return false;
        if (!Intrinsics.areEqual(this.subDocument, type.subDocument)) return false;
        if (!Intrinsics.areEqual(this.xmlHttpRequest, type.xmlHttpRequest)) return false;
        if (!Intrinsics.areEqual(this.font, type.font)) return false;
        if (!Intrinsics.areEqual(this.media, type.media)) return false;
        if (!Intrinsics.areEqual(this.other, type.other)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        ScriptCheck script = this.script;
        int scriptHash = (script == null ? 0 : script.hashCode()) * 31;
        Selectable2 image = this.image;
        int imageHash = (scriptHash + (image == null ? 0 : image.hashCode())) * 31;
        StyleSheetCheck styleSheet = this.styleSheet;
        int styleSheetHash = (imageHash + (styleSheet == null ? 0 : styleSheet.hashCode())) * 31;
        Toggleable subDocument = this.subDocument;
        int subDocumentHash = (styleSheetHash + (subDocument == null ? 0 : subDocument.hashCode())) * 31;
        Checkable xmlHttpRequest = this.xmlHttpRequest;
        int xmlHttpRequestHash = (subDocumentHash + (xmlHttpRequest == null ? 0 : xmlHttpRequest.hashCode())) * 31;
        FontCheck font = this.font;
        int fontHash = (xmlHttpRequestHash + (font == null ? 0 : font.hashCode())) * 31;
        ActiveCheck media = this.media;
        int mediaHash = (fontHash + (media == null ? 0 : media.hashCode())) * 31;
        Checkable2 other = this.other;
        return mediaHash + (other != null ? other.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field by name, so two instances print identically exactly when their fields
        // print identically.
        return "ContentType(script=" + this.script + ", image=" + this.image + ", styleSheet=" + this.styleSheet + ", subDocument=" + this.subDocument + ", xmlHttpRequest=" + this.xmlHttpRequest + ", font=" + this.font + ", media=" + this.media + ", other=" + this.other + ')';
    }
}
