/*
 * Supplies an empty string for either kind; the two companion instances are the fallbacks that the
 * PDF loaders pass to ifNullOrBlank.
 */
package app.telnerel.confirm

class EmptyStringProvider(private val kind: Int) : () -> String {
   override fun invoke(): String {
      return when (this.kind) {
         0 -> ""
         else -> ""
      }
   }

   companion object {
      @JvmField
      val urlQuoteDefault: EmptyStringProvider = EmptyStringProvider(0)

      @JvmField
      val archiveUrlDefault: EmptyStringProvider = EmptyStringProvider(1)
   }
}
