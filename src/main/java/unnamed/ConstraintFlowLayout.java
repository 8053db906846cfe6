/*
 * Lays out a set of child widgets, either along lines or on a grid, by measuring each child and
 * then creating anchor connections between them. resolveWidth and resolveHeight turn a child's
 * dimension behaviour into a size, calling measureChild when a percentage-based size changes.
 * measureChild passes a spec to the measurer and copies the measured values back onto the child.
 * In b, wrap modes 0, 1 and 3 hand each line object its index, direction and whether it is last.
 * Mode 2 chains the column reference widgets horizontally and the row reference widgets
 * vertically, then pins each displayed widget to the references for its column and row.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintFlowLayout extends s82 {
    public int measuredHeight;
    public iu measure;
    public cm0 measurer;
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public int firstHorizontalChainStyle;
    public int firstVerticalChainStyle;
    public int lastHorizontalChainStyle;
    public int lastVerticalChainStyle;
    public float horizontalBias;
    public float verticalBias;
    public float firstHorizontalBias;
    public float firstVerticalBias;
    public float lastHorizontalBias;
    public float lastVerticalBias;
    public int horizontalGap;
    public int verticalGap;
    public int horizontalAlignment;
    public int verticalAlignment;
    public int wrapMode;
    public int maxElementsPerLine;
    public int orientation;
    public ArrayList lines;
    /**
     * One reference widget per grid row here and one per column in columnReferenceWidgets. Grid
     * mode reads them only when both exist and gridDimensions is set.
     */
    public nm0[] rowReferenceWidgets;
    public nm0[] columnReferenceWidgets;
    /**
     * Read in grid mode as the column count at index 0 and the row count at index 1.
     */
    public int[] gridDimensions;
    public nm0[] displayedWidgets;
    /**
     * Number of entries of displayedWidgets that get D() called on them before the grid
     * constraints are rebuilt.
     */
    public int displayedWidgetCount;
    public int topPadding;
    public int bottomPadding;
    public int leftPadding;
    public int rightPadding;
    public int resolvedLeftPadding;
    /**
     * The left and right paddings used for the grid's outer edges. The top and bottom edges use
     * topPadding and bottomPadding directly.
     */
    public int resolvedRightPadding;
    public boolean needsSolverPass;
    public int measuredWidth;

    /**
     * Sets F to true on each non-null widget among the first r0 entries of q0.
     */
    public final void S() {
        for (int i = 0; i < r0; i++) {
            nm0 widget = q0[i];
            if (widget != null) {
                widget.F = true;
            }
        }
    }

    /**
     * A null widget gives 0. Only when p0[1] is 3 does s choose the rule: 0 gives 0, 2 gives the
     * fraction z of the constraint, 1 gives k(), and 3 gives q() times W, rounded. Any other case
     * returns k(). For example, z = 0.5 and a constraint of 300 give 150. If k() is 120, g is set
     * and the widget is remeasured at 150.
     */
    public final int resolveHeight(nm0 widget, int heightConstraint) {
        if (widget != null) {
            int[] heightDimensionBehaviour = widget.p0;
            if (heightDimensionBehaviour[1] == 3) {
                int behaviour = widget.s;
                if (behaviour == 0) {
                    return 0;
                }

                if (behaviour == 2) {
                    heightConstraint = (int) (widget.z * (float) heightConstraint);
                    if (heightConstraint != widget.k()) {
                        widget.g = true;
                        // Remeasures with height behaviour 1 and the new height, while keeping the
                        // widget's current width behaviour and q().
                        measureChild(heightDimensionBehaviour[0], widget.q(), 1,
                                heightConstraint, widget);
                    }

                    return heightConstraint;
                }

                if (behaviour == 1) {
                    return widget.k();
                } else if (behaviour == 3) {
                    // Adding 0.5F before the int cast rounds non-negative values to nearest. For
                    // example, q() = 101 and W = 0.5 give 50.5 + 0.5, which truncates to 51.
                    return (int) ((float) widget.q() * widget.W + 0.5F);
                }
            }

            return widget.k();
        } else {
            return 0;
        }
    }

    /**
     * Mirrors resolveHeight on the horizontal axis, using p0[0], r, w and q(). The ratio case here
     * is based on k() instead.
     */
    public final int resolveWidth(nm0 widget, int widthConstraint) {
        if (widget != null) {
            int[] widthDimensionBehaviour = widget.p0;
            if (widthDimensionBehaviour[0] == 3) {
                int behaviour = widget.r;
                if (behaviour == 0) {
                    return 0;
                }

                if (behaviour == 2) {
                    widthConstraint = (int) (widget.w * (float) widthConstraint);
                    if (widthConstraint != widget.q()) {
                        widget.g = true;
                        measureChild(1, widthConstraint, widthDimensionBehaviour[1],
                                widget.k(), widget);
                    }

                    return widthConstraint;
                }

                if (behaviour == 1) {
                    return widget.q();
                } else if (behaviour == 3) {
                    return (int) ((float) widget.k() * widget.W + 0.5F);
                }
            }

            return widget.q();
        } else {
            return 0;
        }
    }

    /**
     * Reuses the single measure spec object for every call. The four inputs are written into its a
     * to d fields, and after measurer.b runs, its e, f, h and g fields are copied onto the widget.
     */
    public final void measureChild(int widthDimension, int widthConstraint,
                                   int heightDimension, int heightConstraint, nm0 widget) {
        iu spec = this.measure;

        // Take the measurer from the parent container when none is set yet.
        for (; this.measurer == null && T != null;
             measurer = ((om0) T).u0) {
        }

        spec.a = widthDimension;
        spec.b = heightDimension;
        spec.c = widthConstraint;
        spec.d = heightConstraint;
        measurer.b(widget, spec);
        widget.O(spec.e);
        widget.L(spec.f);
        widget.E = spec.h;
        widget.I(spec.g);
    }

    /**
     * super.b runs before any constraints are added here. The RTL flag is true only when there is
     * a parent and its v0 flag is set.
     */
    public final void b(ms2 helperWidget, boolean optimiseDimensions) {
        ArrayList lineList = lines;
        super.b(helperWidget, optimiseDimensions);
        nm0 parent = T;
        boolean isRtl;
        if (parent != null && ((om0) parent).v0) {
            isRtl = true;
        } else {
            isRtl = false;
        }

        switch (this.wrapMode) {
            case 0:
                // Mode 0 lays out only the first line, and flags it as the last.
                if (lineList.size() > 0) {
                    ((vw1) lineList.get(0)).b(0, isRtl, true);
                }
                break;
            case 1: {
                int count = lineList.size();

                // Each line receives its index, the direction, and true only for the final line.
                // Mode 3 below does the same.
                for (int i = 0; i < count; i++) {
                    ((vw1) lineList.get(i)).b(i, isRtl, i == count - 1);
                }
                break;
            }
            case 2:
                // Without all three grid arrays the grid case adds no constraints, but
                // needsSolverPass is still cleared.
                if (gridDimensions != null && columnReferenceWidgets != null && rowReferenceWidgets != null) {
                    for (int i = 0; i < displayedWidgetCount; i++) {
                        this.displayedWidgets[i].D();
                    }

                    int[] dimensions = this.gridDimensions;
                    int columns = dimensions[0];
                    int rows = dimensions[1];
                    float bias = this.horizontalBias;

                    nm0 previous = null;

                    // In RTL the column order is reversed and the bias is mirrored, so a
                    // horizontalBias of 0.3 is applied as 0.7 to the chain head.
                    for (int i = 0; i < columns; i++) {
                        int index;
                        if (isRtl) {
                            index = columns - i - 1;
                            bias = 1.0F - this.horizontalBias;
                        } else {
                            index = i;
                        }

                        nm0 widget = this.columnReferenceWidgets[index];
                        if (widget != null) {
                            wl0 left = widget.I;
                            // Visibility 8 means the widget is gone.
                            if (widget.g0 != 8) {
                                if (i == 0) {
                                    widget.f(left, this.I,
                                            this.resolvedLeftPadding);
                                    widget.i0 = this.horizontalChainStyle;
                                    widget.d0 = bias;
                                }

                                if (i == columns - 1) {
                                    widget.f(widget.K, this.K,
                                            this.resolvedRightPadding);
                                }

                                // Adjacent visible references are linked in both directions,
                                // forward with the gap and backward with 0, to form the chain.
                                // Gone widgets are skipped, so previous stays on the last visible
                                // one.
                                if (i > 0 && previous != null) {
                                    wl0 previousRight = previous.K;
                                    widget.f(left, previousRight,
                                            this.horizontalGap);
                                    previous.f(previousRight, left,
                                            0);
                                }

                                previous = widget;
                            }
                        }
                    }

                    // Rows repeat the column chaining on the J and L anchors. Top and bottom
                    // padding are used without RTL mirroring.
                    for (int i = 0; i < rows; i++) {
                        nm0 widget = this.rowReferenceWidgets[i];
                        if (widget != null) {
                            wl0 top = widget.J;
                            if (widget.g0 != 8) {
                                if (i == 0) {
                                    widget.f(top, this.J,
                                            this.topPadding);
                                    widget.j0 = this.verticalChainStyle;
                                    widget.e0 = this.verticalBias;
                                }

                                if (i == rows - 1) {
                                    widget.f(widget.L, this.L,
                                            this.bottomPadding);
                                }

                                if (i > 0 && previous != null) {
                                    wl0 previousBottom = previous.L;
                                    widget.f(top, previousBottom,
                                            this.verticalGap);
                                    previous.f(previousBottom, top, 0);
                                }

                                previous = widget;
                            }
                        }
                    }

                    for (int column = 0; column < columns; column++) {
                        for (int row = 0; row < rows; row++) {
                            // The cell index is row-major unless orientation is 1. With 3 columns
                            // and 2 rows, the cell at row 1, column 0 is index 3 in row-major
                            // order, or 0 * 2 + 1 = 1 when column-major.
                            int index = row * columns + column;
                            if (this.orientation == 1) {
                                index = column * rows + row;
                            }

                            nm0[] widgets = this.displayedWidgets;
                            // When there are fewer displayed widgets than grid cells, the trailing
                            // cells stay empty instead of overrunning the array.
                            if (index < widgets.length) {
                                nm0 widget = widgets[index];
                                if (widget != null && widget.g0 != 8) {
                                    nm0 columnWidget = this.columnReferenceWidgets[column];
                                    nm0 rowWidget = this.rowReferenceWidgets[row];
                                    // A widget that is itself the column or row reference is not
                                    // connected to itself.
                                    if (widget != columnWidget) {
                                        widget.f(widget.I, columnWidget.I,
                                                0);
                                        widget.f(widget.K, columnWidget.K,
                                                0);
                                    }

                                    if (widget != rowWidget) {
                                        widget.f(widget.J, rowWidget.J,
                                                0);
                                        widget.f(widget.L, rowWidget.L,
                                                0);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 3: {
                int count = lineList.size();

                for (int i = 0; i < count; i++) {
                    ((vw1) lineList.get(i)).b(i, isRtl, i == count - 1);
                }
                break;
            }
        }

        // Cleared after every wrap mode, including a grid that was skipped.
        needsSolverPass = false;
    }
}
