package plan.change

/**
 * Supplies "-" where the plan name is null or blank.
 */
object DashValueSupplier : () -> String {
    override fun invoke(): String = "-"
}
