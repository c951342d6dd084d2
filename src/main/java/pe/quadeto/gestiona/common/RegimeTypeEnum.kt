/*
 * Tax regimes, each with a numeric id, a short code, a full Spanish name and a shorter Spanish
 * label.
 */
package pe.quadeto.gestiona.common

enum class RegimeTypeEnum(
    var id: Int = -1,
    var code: String = "",
    var alias: String = "",
    var nickName: String = ""
) {
    NRUS(0, "NRUS", "Nuevo Régimen Único Semplificado", "Régimen RUS"),
    SPECIAL(1, "RER", "Régimen Especial de IR", "Régimen especial"),
    MYPE(2, "RMT", "Régimen MYPE Tributario", "Régimen MYPE"),
    GENERAL(3, "RG", "Régimen General de IR", "Régimen general")
}
