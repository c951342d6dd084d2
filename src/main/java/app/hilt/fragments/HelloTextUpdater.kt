/*
 * Fills the fragment's emptyText view with the formatted txt_hello_two string, putting "-" in
 * place of a null or blank value, and sets the result as spanned text via getSpannedText.
 */
package app.hilt.fragments

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.notebook_balance.SolnoZoFragment

class HelloTextUpdater(
    private val innerInstance: SolnoZoFragment
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val text = (arg as String?).ifNullOrBlank(DashPlaceholderSupplier.PLACEHOLDER)
        val string = innerInstance.getString(R.string.txt_hello_two, text)
        innerInstance.binding.emptyText.apply {
            this.text = string.getSpannedText()
        }
    }
}
