package pe.quadeto.gestiona.common

/**
 * Description enum of the integrator type screen
 * @property value
 */
enum class IntegratorTypeScreenEnum(val value: String) {
    HOME("Inicio"),
    SETTINGS("Configuraciones"),
    STORES("Sucursales"),
    PROFILES("Perfiles"),
    /**
     * "ventas" is lowercase, unlike the other titles, so compare values exactly as written.
     */
    SALES("ventas"),
    WAREHOUSE("Almacén"),
    LEARN("Aprende"),
    PRINTERS("Configurar ticketera"),
    TERMS_AND_CONDITIONS("Términos y condiciones"),
    SUBSCRIPTION("Suscripción")
}
