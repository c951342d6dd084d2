package pe.quadeto.gestiona.common

/**
 * value holds Spanish text, with accented letters written as Unicode escapes.
 */
public enum class AuthScreenEnum(public final val value: kotlin.String) {
  /**
   * A screen for terms and conditions
   */
  TERMS_AND_CONDITIONS("T\u00e9rminos y condiciones"),
  /**
   * Login screen
   */
  LOGIN("Iniciar sesi\u00f3n"),
  /**
   * Change password screen
   */
  CHANGE_PASSWORD("Cambiar contrase\u00f1a")
}
