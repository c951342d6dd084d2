/*
 * Supplies an empty string; _case has no effect on the result, so both shared instances behave the
 * same.
 */
package invoicing.cart.lambda

 class EmptyStringLambda(val _case: Int) : Function0<String> {
  override fun invoke(): String = ""

  companion object {
    @JvmField
    val EMPTY_STRING_FIRST: EmptyStringLambda = EmptyStringLambda(0)

    @JvmField
    val EMPTY_STRING_SECOND: EmptyStringLambda = EmptyStringLambda(1)
  }
}
