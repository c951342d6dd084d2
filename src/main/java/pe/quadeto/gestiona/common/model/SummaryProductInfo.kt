/*
 * Holds three integer ids that default to -1 and a StringResource total; it is not Parcelable and
 * only overrides toString.
 */
package pe.quadeto.gestiona.common.model

import pe.quadeto.gestiona.common.util.StringResource

data class SummaryProductInfo(
    val titleId: Int = -1,
    val iconId: Int = -1,
    val backgroundId: Int = -1,
    val total: StringResource
) {
    override fun toString(): String = "SummaryProductInfo(titleId=$titleId, iconId=$iconId, backgroundId=$backgroundId, total=$total)"
}
