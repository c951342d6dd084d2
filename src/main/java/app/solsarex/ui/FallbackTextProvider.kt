/*
 * Supplies empty-string fallbacks: every instance returns "" from invoke, whatever its position.
 * The companion holds one named instance for each field that callers pass to ifNullOrBlank.
 */
package app.solsarex.ui

class FallbackTextProvider(
    val position: Int
) : Function0<String> {
    override fun invoke(): String = ""

    companion object {
        val code_failback_string = FallbackTextProvider(0)
        val phone_failback_string = FallbackTextProvider(1)
        val name_failback_string = FallbackTextProvider(2)
        val pdf_url_failback_string = FallbackTextProvider(3)
        val pdf_document_url_failback_string = FallbackTextProvider(4)
    }
}
