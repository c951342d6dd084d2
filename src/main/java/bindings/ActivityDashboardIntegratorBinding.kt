package bindings

/**
 * The binding of the integrator dashboard under the name its inflater builds: the screen's class (same views, same
 * order), so the Hilt base hands the screen the class it reads.
 */
typealias ActivityDashboardIntegratorBinding = bindings.ConstraintLayoutBinding
