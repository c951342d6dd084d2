/*
 * Parcelable holder of a regime's id, name, code and nickname, extended by each regime class.
 */
package pe.quadeto.gestiona.common.util.regime

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseRegime(
    val regimeId: Int,
    val regimeName: String,
    val regimeCode: String,
    val regimeNickName: String
) : Parcelable
