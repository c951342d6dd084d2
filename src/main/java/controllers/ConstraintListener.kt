package controllers

typealias ConstraintListener<T> = androidx.work.impl.constraints.ConstraintListener<T>
