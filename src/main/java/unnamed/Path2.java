/*
 * Represents a file-system path as a Body of bytes and accepts both '/' and '\\' as separators, as
 * well as a leading drive letter followed by ':'. Root detection, separator choice and path
 * building come from PathHelper. segments splits the bytes into parts, and parent, stripRoot and
 * relativeTo work from the last separator or from those parts. Comparison, equality and hashing go
 * by the raw bytes, and toString decodes them as UTF-8.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Path2 implements Comparable {
    public final Body bytes;
    public static final String separator = File.separator;

    public Path2(Body bytes) {
        this.bytes = bytes;
    }

    /**
     * Splits the part after the root on every '/' or '\\'. "a//b" gives ["a", "", "b"] because
     * adjacent separators produce an empty part, while a trailing separator adds no empty final
     * part.
     */
    public final ArrayList segments() {
        ArrayList segments = new ArrayList();
        int index = PathHelper.rootLength(this);
        // rootLength returns -1 when there is no root, so splitting starts at 0; otherwise it
        // starts where the root ends, one byte further if a backslash sits there.
        if(index == -1) {
            index = 0;
        }
        else if(index < this.bytes.size() && this.bytes.getByte(index) == 92) {
            ++index;
        }
        int end = this.bytes.size();
        int start = index;
        // split on both '/' and '\\'
        while(index < end) {
            if(this.bytes.getByte(index) == 47 || this.bytes.getByte(index) == 92) {
                segments.add(this.bytes.substring(start, index));
                start = index + 1;
            }
            ++index;
        }
        if(start < this.bytes.size()) {
            segments.add(this.bytes.substring(start, this.bytes.size()));
        }
        return segments;
    }

    /**
     * Returns the text after the last '/', searching for '\\' only when there is no '/'. With no
     * separator the whole path is returned, except a two-byte drive such as "C:", which gives the
     * empty string.
     */
    public final String stripRoot() {
        Body slash = PathHelper.SLASH;
        int index = Body.lastIndexOf(this.bytes, slash);
        if(index == -1) {
            index = Body.lastIndexOf(this.bytes, PathHelper.BACKSLASH);
        }
        if(index == -1) {
            return this.volumeLetter() == null || this.bytes.size() != 2 ? this.bytes.utf8() : Body.EMPTY.utf8();
        }
        return Body.substringWithDefaults(this.bytes, index + 1, 0, 2).utf8();
    }

    public final Path2 parent() {
        // There is no parent for ".", "/", "\\", or a path whose last segment is ".." (either the
        // whole path is "..", or ".." follows a separator).
        if(Intrinsics.areEqual(this.bytes, PathHelper.DOT) || Intrinsics.areEqual(this.bytes, PathHelper.SLASH) || Intrinsics.areEqual(this.bytes, PathHelper.BACKSLASH) || this.bytes.rangeEquals(this.bytes.size() - PathHelper.DOT_DOT.data.length, PathHelper.DOT_DOT, PathHelper.DOT_DOT.data.length) && (this.bytes.size() == 2 || this.bytes.rangeEquals(this.bytes.size() - 3, PathHelper.SLASH, 1) || this.bytes.rangeEquals(this.bytes.size() - 3, PathHelper.BACKSLASH, 1))) {
            return null;
        }
        // As in stripRoot, backslashes are searched only when the path contains no '/'.
        int index = Body.lastIndexOf(this.bytes, PathHelper.SLASH);
        if(index == -1) {
            index = Body.lastIndexOf(this.bytes, PathHelper.BACKSLASH);
        }
        // A separator at index 2 after a drive letter can only be a backslash, since volumeLetter
        // rejects any '/'. "C:\\" alone has no parent, and longer paths get that three-byte root
        // back.
        if(index == 2 && this.volumeLetter() != null) {
            if(this.bytes.size() == 3) {
                return null;
            }
            return new Path2(Body.substringWithDefaults(this.bytes, 0, 3, 1));
        }
        // A last separator at index 1 with a backslash at index 0, as in a path starting with two
        // backslashes, means no parent.
        if(index == 1 && this.bytes.rangeEquals(0, PathHelper.BACKSLASH, PathHelper.BACKSLASH.size())) {
            return null;
        }
        if(index != -1) {
            // A separator at index 0 keeps just that root byte, so "/a" gives "/"; otherwise the
            // parent is everything before the separator, so "a/b/c" gives "a/b".
            return index == 0 ? new Path2(Body.substringWithDefaults(this.bytes, 0, 1, 1)) : new Path2(Body.substringWithDefaults(this.bytes, 0, index, 1));
        }
        // Without any separator, "C:" has no parent, "C:x" yields "C:", and a plain name such as
        // "a" yields ".".
        if(this.volumeLetter() != null) {
            if(this.bytes.size() == 2) {
                return null;
            }
            return new Path2(Body.substringWithDefaults(this.bytes, 0, 2, 1));
        }
        return new Path2(PathHelper.DOT);
    }

    @Override
    public int compareTo(Object other) {
        return this.bytes.compareBytes(((Path2)other).bytes);
    }

    /**
     * Builds the path that leads from other to this. For this = "a/b/c" and other = "a/d", one
     * segment matches, so the buffer gets "../" for "d" and then "b/" and "c/" before
     * PathHelper.toPath turns it into a path.
     */
    public final Path2 relativeTo(Path2 other) {
        Path2 otherRoot;
        Path2 root;
        Body otherBytes = other.bytes;
        int rootLength = PathHelper.rootLength(this);
        if(rootLength == -1) {
            root = null;
        }
        else {
            root = new Path2(this.bytes.substring(0, rootLength));
        }
        int otherRootLength = PathHelper.rootLength(other);
        if(otherRootLength == -1) {
            otherRoot = null;
        }
        else {
            otherRoot = new Path2(otherBytes.substring(0, otherRootLength));
        }
        // Both paths must have equal roots or both have none; otherwise this throws
        // IllegalArgumentException.
        if(!Intrinsics.areEqual(root, otherRoot)) {
            throw new IllegalArgumentException(("Paths of different roots cannot be relative to each other: " + this + " and " + other).toString());
        }
        ArrayList segments = this.segments();
        ArrayList otherSegments = other.segments();
        int minSize = Math.min(segments.size(), otherSegments.size());
        int common = 0;
        while(common < minSize && Intrinsics.areEqual(segments.get(common), otherSegments.get(common))) {
            ++common;
        }
        // Every segment of the shorter list matched and the byte lengths agree, so the paths are
        // treated as the same and "." is returned.
        if(common == minSize && this.bytes.size() == otherBytes.size()) {
            return PathFactory.fromString(".");
        }
        // A ".." among other's unmatched segments cannot be walked back with "../", so this
        // throws.
        if(otherSegments.subList(common, otherSegments.size()).indexOf(PathHelper.DOT_DOT) != -1) {
            throw new IllegalArgumentException(("Impossible relative path to resolve: " + this + " and " + other).toString());
        }
        if(Intrinsics.areEqual(otherBytes, PathHelper.DOT)) {
            return this;
        }
        Segment buffer = new Segment();
        // The separator comes from other if it has one, then from this, and finally from the
        // platform's File.separator.
        Body slash = PathHelper.separatorOf(other);
        if(slash == null) {
            slash = PathHelper.separatorOf(this);
            if(slash == null) {
                slash = PathHelper.toSeparator(Path2.separator);
            }
        }
        int otherSize = otherSegments.size();
        for(int i = common; i < otherSize; ++i) {
            buffer.write(PathHelper.DOT_DOT);
            buffer.write(slash);
        }
        int size = segments.size();
        while(common < size) {
            buffer.write(((Body)segments.get(common)));
            buffer.write(slash);
            ++common;
        }
        return PathHelper.toPath(buffer, false);
    }

    /**
     * The child text is parsed into a path first, and PathHelper.resolve then joins it onto this.
     */
    public final Path2 resolve(String child) {
        Segment buffer = new Segment();
        buffer.writeUtf8(child);
        return PathHelper.resolve(this, PathHelper.toPath(buffer, false), false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path2 ? Intrinsics.areEqual(((Path2)other).bytes, this.bytes) : false;
    }

    public final Character volumeLetter() {
        char letter;
        // a drive letter followed by ':' and no '/' anywhere in the path
        return Body.indexOf(this.bytes, PathHelper.SLASH) != -1 || this.bytes.size() < 2 || this.bytes.getByte(1) != 58 || ((letter = (char)this.bytes.getByte(0)) < 0x61 || 123 <= letter) && (65 > letter || letter >= 91) ? null : ((char)this.bytes.getByte(0));
    }

    @Override
    public int hashCode() {
        return this.bytes.hashCode();
    }

    public final File toFile() {
        return new File(this.toString());
    }

    @Override
    public String toString() {
        return this.bytes.utf8();
    }
}
