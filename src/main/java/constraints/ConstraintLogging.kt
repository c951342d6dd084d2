package constraints

typealias ConstraintLogging = androidx.work.impl.constraints.WorkConstraintsTrackerKt
