/*
 * Copies each field between the stored DBGartaTor and the model GartaTor, for one item or a list;
 * the reverse and list mappers are companion-object extensions, so callers reach them through
 * DBGartaTor's companion.
 */
package pe.quadeto.gestiona.data.local.dto

import pe.quadeto.gestiona.common.model.GartaTor

/**
 * Storage form of GartaTor. Only name may be null, and the mappers pass it through as is.
 */
data class DBGartaTor(
    val address: String,
    val userId: String,
    val name: String?,
    val paperSize: Int,
    val logoSize: Int,
    val isSelected: Boolean,
) {
    /**
     * The stored logoSize goes into GartaTor's safeLogoSize parameter, while the reverse mapper
     * reads GartaTor's logoSize.
     */
    fun dbGartaTorToGartaTor(): GartaTor = GartaTor(
        name = name,
        address = address,
        userId = userId,
        paperSize = paperSize,
        safeLogoSize = logoSize,
        isSelected = isSelected
    )

    companion object {
        // A null list maps to null, not to an empty list.
        fun List<DBGartaTor>?.mapDBListGartaTor(): List<GartaTor>? =
            this?.map { it.dbGartaTorToGartaTor() }

        fun List<GartaTor>.mapListGartaTor(): List<DBGartaTor> =
            this.map { it.gartaTorDBGartaTor() }

        fun GartaTor.gartaTorDBGartaTor(): DBGartaTor = DBGartaTor(
            name = name,
            address = address,
            userId = userId,
            paperSize = paperSize,
            logoSize = logoSize,
            isSelected = isSelected
        )
    }
}
