/*
 * Gives tax treatments an id equal to their ordinal, an alias and a rate as a fraction, so 0.18 on
 * 100 gives 18.
 */
package pe.quadeto.gestiona.common

enum class TaxEnum (
    var id:Int = -1,
    var alias: String = "" ,
    var value:Double = 0.0) {
    GRAVADO( 0, "Gravado",0.18),
    EXONERADO(1, "Exonerado",0.00),
    GRAVADO_TEMP(2, "Gravado_temp",0.18);

}
