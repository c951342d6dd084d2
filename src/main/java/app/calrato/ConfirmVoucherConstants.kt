package app.calrato

/**
 * Default for the message a cancelled confirmation returns: blank, so that no error is shown
 * when the closed screen sent none.
 */
object ConfirmVoucherConstants {
    const val DEFAULT_MESSAGE = ""
}
