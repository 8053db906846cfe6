// SuspendActionTask kind 8's controller `ys`: TrackerConstraintController creates the kind with itself as argument
// (decision 48). Not built while TrackerConstraintController is not (build-tools/not-built.txt).
package unnamed

typealias ys = TrackerConstraintController
