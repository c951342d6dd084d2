/*
 * Stores a picked Type in the fragment, as the download format when kind is 0 and as the register
 * type otherwise. It then revalidates the download button so it matches the new selection.
 */
package app.res2

import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireFragment

class SireTypeSetter(
    private val fragment: InvoicingSireFragment,
    private val kind: Int,
) : (Type, Int) -> Unit {
    override fun invoke(type: Type, id: Int) {
        when (kind) {
            0 -> {
                fragment.selectedDownloadFormat = type
                fragment.validateBtnDownload()
            }
            else -> {
                fragment.selectedRegisterType = type
                fragment.validateBtnDownload()
            }
        }
    }
}
