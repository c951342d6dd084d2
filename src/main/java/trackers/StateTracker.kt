package trackers

typealias StateTracker<T> = androidx.work.impl.constraints.trackers.ConstraintTracker<T>
