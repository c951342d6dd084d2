package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * isEnabled is the only mutable field; id and name stay fixed after construction.
 */
@Keep
/**
 * Clase que modela las reglas/condiciones de la clave
 *
 * @property id Código de la regla/condición
 * @property name Descripción de la regla/condición
 * @property isEnabled Flag que indica si el condición fue, o no cumplida
 * @constructor Crea una instancia de la clase [PasswordCondition]
 */
@Parcelize
data class PasswordCondition(
    val id: Int,
    val name: String,
    var isEnabled: Boolean = false
) : Parcelable
