package invoicing.deliveries.async

/**
 * Supplies an empty string.
 */
object EmptyStringSupplier : () -> String {
  /**
   * Always returns the same empty string literal, never null.
   */
  override fun invoke(): String = ""
}
