/*
 * Positions a guide widget inside the layout dependency graph through this run's arc. setup first
 * links the arc to one anchor of the guide's axis. That anchor is the start anchor with offset
 * guideBegin, or the end anchor with offset -guideEnd, or, when both are -1, the end anchor with
 * isDirect set. setup then makes the widget's own start and end runs depend on the arc. apply
 * derives the arc value from that anchor and guidePercent, and applyToWidget copies the value into
 * the widget's horizontal or vertical position.
 */
package unnamed;

public final class ConstrainedRun extends Node {
    public ConstrainedRun(final LayoutWidget layoutWidget) {
        super(layoutWidget);
    }

    /**
     * Despite the name, this makes the given arc depend on this run's arc. It records the link
     * both ways and does not touch this arc's dependencies list.
     */
    public void addDependency(final Arc arc) {
        this.arc.dependents.add(arc);
        arc.dependencies.add(this.arc);
    }

    @Override
    public void apply(final GraphItem graphItem) {
        final Arc arc = this.arc;
        if (!arc.resolved || arc.hasPending) {
            return;
        }
        // dependencies[0] is always the anchor added by setup, since addDependency never appends
        // to this list. The value is rounded half up: 301 * 0.5 + 0.5 = 151.0, giving 151.
        final Arc dependency = (Arc) arc.dependencies.get(0);
        // Computed only when the arc is already resolved and has nothing pending. Otherwise the
        // early return leaves the value untouched.
        this.arc.setValue((int)(dependency.value * ((GuideWidget)this.widget).guidePercent + 0.5f));
    }

    @Override
    public void applyToWidget() {
        final LayoutWidget widget = this.widget;
        // orientation 1 pairs with the horizontal anchors and runs in setup, so both methods must
        // agree on which axis that value means.
        if (((GuideWidget)widget).orientation == 1) {
            this.widget.horizontalPosition = this.arc.value;
        } else {
            widget.verticalPosition = this.arc.value;
        }
    }

    @Override
    public boolean isChain() {
        return false;
    }

    @Override
    public void reset() {
        this.arc.clear();
    }

    @Override
    public void setup() {
        final LayoutWidget widget = this.widget;
        final int guideBegin = ((GuideWidget)widget).guideBegin;
        final int guideEnd = ((GuideWidget)widget).guideEnd;
        if (((GuideWidget)widget).orientation == 1) {
            if (guideBegin != -1) {
                this.arc.dependencies.add(widget.anchors.horizontal.start);
                this.widget.anchors.horizontal.start.dependents.add(this.arc);
                // A begin margin counts forward from the start anchor, while an end margin is
                // stored negated so it counts back from the end anchor.
                this.arc.offset = guideBegin;
            }
            else if (guideEnd != -1) {
                this.arc.dependencies.add(widget.anchors.horizontal.end);
                this.widget.anchors.horizontal.end.dependents.add(this.arc);
                this.arc.offset = -guideEnd;
            }
            else {
                // Neither margin is set (both -1), so the arc hangs off the end anchor with no
                // offset and is flagged isDirect.
                this.arc.isDirect = true;
                this.arc.dependencies.add(widget.anchors.horizontal.end);
                this.widget.anchors.horizontal.end.dependents.add(this.arc);
            }
            this.addDependency(this.widget.horizontal.start);
            this.addDependency(this.widget.horizontal.end);
        }
        else {
            if (guideBegin != -1) {
                this.arc.dependencies.add(widget.anchors.vertical.start);
                this.widget.anchors.vertical.start.dependents.add(this.arc);
                this.arc.offset = guideBegin;
            }
            else if (guideEnd != -1) {
                this.arc.dependencies.add(widget.anchors.vertical.end);
                this.widget.anchors.vertical.end.dependents.add(this.arc);
                this.arc.offset = -guideEnd;
            }
            else {
                this.arc.isDirect = true;
                this.arc.dependencies.add(widget.anchors.vertical.end);
                this.widget.anchors.vertical.end.dependents.add(this.arc);
            }
            this.addDependency(this.widget.vertical.start);
            this.addDependency(this.widget.vertical.end);
        }
    }
}
