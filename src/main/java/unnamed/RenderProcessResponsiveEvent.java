/*
 * Records a render process responsive event with a view id, a renderer hash and an optional
 * duration. onChanged writes them as named values into an EventBuilder, and getName gives the
 * event key render_process_responsive. equals, hashCode and toString all work from the same three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class RenderProcessResponsiveEvent implements NamedHandler {
    public final int viewId;
    public final int rendererHash;
    public final DurationUtils duration;

    public RenderProcessResponsiveEvent(int viewId, int rendererHash, DurationUtils dur) {
        this.viewId = viewId;
        this.rendererHash = rendererHash;
        this.duration = dur;
    }

    @Override
    public void onChanged(EventBuilder builder) {
        builder.putValue(this.viewId, "view_id");
        builder.putValue(this.rendererHash, "renderer_hash");
        // When duration is null, its key is left out instead of being written.
        if (this.duration != null) {
            builder.putValue(DurationUtils.getRawValue(this.duration.rawValue),"duration");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderProcessResponsiveEvent)) {
            return false;
        }
        RenderProcessResponsiveEvent o = (RenderProcessResponsiveEvent)other;
        if (this.viewId != o.viewId) {
            return false;
        }
        if (this.rendererHash != o.rendererHash) {
            return false;
        }
        return (Intrinsics.areEqual(this.duration, o.duration));
    }

    @Override
    public String getName() {
        return "render_process_responsive";
    }

    @Override
    public int hashCode() {
        // Starts from viewId times 31 (0x1F); for viewId 2 that gives 62. mixHash then folds in
        // rendererHash, and the duration adds Long.hashCode of its raw value, or 0 when it is
        // null.
        int result = Integer.hashCode(this.viewId) * 0x1F;
        result = FileUtils2.mixHash(this.rendererHash, result, 0x1F);
        return result + (this.duration == null ? 0 : Long.hashCode(this.duration.rawValue));
    }

    @Override
    public String toString() {
        return new StringBuilder("RenderProcessResponsive(viewId=").append(this.viewId).append(", rendererHash=").append(this.rendererHash).append(", duration=")
                .append(this.duration).append(")").toString();
    }
}
