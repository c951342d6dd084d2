package listeners

typealias StateListener<T> = androidx.work.impl.constraints.ConstraintListener<T>
