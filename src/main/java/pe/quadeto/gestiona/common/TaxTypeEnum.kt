/*
 * Describes the selectable tax modes, each with a string id, a short alias, a one-line summary and
 * a longer explanation of the choice.
 */
package pe.quadeto.gestiona.common

enum class TaxTypeEnum (
        var id:String = "-1",
        var alias:String = "" ,
        var information:String = "" ,
        var description: String = ""
) {
    /**
     * Ids are strings, "0" to "2", matching the ordinals. They are not the Int ids of TaxEnum, so
     * compare them in their string form. MIXTO lets the taxed or exempt choice be made at each
     * sale.
     */
    MIXTO("0","Mixto","Podrás elegir si tus facturas y boletas se calculan o no con IGV","Al elegir esta opción vas a poder cambiar en el momento de la venta si deseas que tus productos sean gravados o exonerados."),
    GRAVADO("1","Gravado","Tus facturas y boletas estarán calculadas con el IGV" , "Elige esta opción si estás seguro que únicamente emitirás comprobantes calculados con el IGV."),
    EXONERADO("2","Exonerado","Tus facturas y boletas estarán exonerados del cálculo de IGV." , "Elige esta opción si estás seguro que solo puedes emitir comprobantes exonerados del IGV. Recomendado para zonales de la selva.")
}
