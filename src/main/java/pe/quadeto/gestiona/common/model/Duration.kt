/*
 * Holds a span as separate day, hour, minute and second counts, all zero by default.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Duration(
    var days: Long = 0,
    var hours: Long = 0,
    var minutes: Long = 0,
    var seconds: Long = 0
) : Parcelable
