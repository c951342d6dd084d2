/*
 * Ties each unit's integer id to a prebuilt UnitProduct whose first argument is that same id as a
 * string.
 */
package pe.quadeto.gestiona.common

import pe.quadeto.gestiona.common.model.UnitProduct

enum class UnitProductEnum (val id: Int, val unitProduct: UnitProduct){
    KGM(0, UnitProduct("0", "KGM", "Kg", "KGM")),
    TN(1, UnitProduct("1", "TN","Tn","TN"))
}
