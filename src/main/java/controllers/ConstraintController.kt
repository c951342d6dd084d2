package controllers

typealias ConstraintController<T> = androidx.work.impl.constraints.controllers.ConstraintController<T>
