/*
 * Enum of twelve constants, each a no-argument function whose invoke returns an empty string;
 * VoucherTypeSelectionHandler passes BLANK_6 to ifNullOrBlank as the fallback text for the date
 * box.
 */
package app.callbacks3

internal enum class EmptyStringProvider : Function0<String> {
  BLANK_0 {
    override fun invoke() = ""
  },
  BLANK_1 {
    override fun invoke() = ""
  },
  BLANK_2 {
    override fun invoke() = ""
  },
  BLANK_3 {
    override fun invoke() = ""
  },
  BLANK_4 {
    override fun invoke() = ""
  },
  BLANK_5 {
    override fun invoke() = ""
  },
  BLANK_6 {
    override fun invoke() = ""
  },
  BLANK_7 {
    override fun invoke() = ""
  },
  BLANK_8 {
    override fun invoke() = ""
  },
  BLANK_9 {
    override fun invoke() = ""
  },
  BLANK_10 {
    override fun invoke() = ""
  },
  BLANK_11 {
    override fun invoke() = ""
  },
}
