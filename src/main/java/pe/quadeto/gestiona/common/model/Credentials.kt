package pe.quadeto.gestiona.common.model

/**
 * The remembered sign-in: kept as one JSON string in the secure preferences.
 */
data class Credentials(val email: String, val password: String)
