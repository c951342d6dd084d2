/*
 * A mutable, parcelable record of a button's previous and current coordinates, a start time and
 * two flags, all defaulting to zero or false.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ButtonCoordinate(
    var prevX: Float = 0f,
    var prevY: Float = 0f,
    var currentPositionX: Float = 0f,
    var currentPositionY: Float = 0f,
    var timeStart: Long = 0L,
    var isOpaque: Boolean = false,
    var isActionUp: Boolean = false,
) : Parcelable {

    /**
     * Only the four coordinates appear here; the start time and both flags are left out of the
     * text.
     */
    override fun toString(): String {
        return "prevX: $prevX, prevY: $prevY, currentPositionX: $currentPositionX, currentPositionY: $currentPositionY"
    }
}
