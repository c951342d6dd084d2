/*
 * Lists the terms-and-conditions sections in declaration order. Each entry has a heading and two
 * style names, one for paragraph bullets and one for list bullets, such as roman, dot, letter or
 * number.
 */
package pe.quadeto.gestiona.common

enum class TermsEnum (
        var type:String = "",
        var bulletPointParagraph:String = "",
        var bulletPointToList: String = "") {
    TERMS_AND_CONDITIONS("Términos y Condiciones", "",""),
    DEFINITIONS("Definiciones", "roman", "dot"),
    /**
     * With only two arguments, bulletPointToList keeps its default empty string, the same as
     * passing "" explicitly.
     */
    REQUIRED_INFORMATION("Información Requerida",""),
    GENERAL_CONDITIONS("Condiciones Generales", "dot",""),
    LIMITATION_OF_LIABILITY("Limitación de Responsabilidad", "letter",""),
    PROPERTY_RIGHTS("Derechos de Propiedad",""),
    PRIVACY_AND_DATA_POLICY("Política de Privacidad y Datos",""),
    PURPOSE_OF_THE_TREATMENT("Finalidad del Tratamiento", "","number"),
    CHANGES_OF_THE_TERMS("Cambios a los Términos",""),
    APPLICABLE_LAW("Ley Aplicable","");
}
