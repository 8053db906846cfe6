/*
 * Value record of a thread's name, importance and frame list, with field-wise equality and a hash
 * that mixes all three.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends us0 {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(String str, int i, List list) {
        this.name = str;
        this.importance = i;
        this.frames = list;
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof us0)) {
            return false;
        }
        ThreadSnapshot thread = (ThreadSnapshot) ((us0) obj);
        // Frames compare by List.equals, so element order and each frame's own equals decide the
        // match.
        return this.name.equals(thread.name) && this.importance == thread.importance && this.frames.equals(thread.frames);
    }

    @Override
    public final int hashCode() {
        // Folds name, importance and frames in that order, the same fields that equals compares.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }
}
