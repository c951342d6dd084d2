package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * logoSize is not parcelled, so a restored instance starts again from safeLogoSize.
 */
@Keep
@Parcelize
data class GartaTor(
    val name: String?,
    val address: String,
    val userId: String,
    var paperSize: Int = 48,
    val safeLogoSize: Int = 50,
    var isSelected: Boolean = false
) : Parcelable {
    // Falls back to 50 when no positive size has been set
    @IgnoredOnParcel
    var logoSize = safeLogoSize
        get() = if (field <= 0) {
            50
        } else {
            field
        }

    companion object : BaseCompare<GartaTor> {
        /**
         * Verify if two printers have the same content for Diff
         *
         * @param other printer to compare with
         * @return true if equals
         */
        override fun GartaTor?.compareContent(other: GartaTor?): Boolean {
            // Two nulls count as equal content; exactly one null never does.
            if (this == null && other == null) return true
            // logoSize is left out, so a change to it alone never counts as different content.
            return if (this == null || other == null) false
            else if (this.name != other.name) false
            else if (this.address != other.address) false
            else if (this.userId != other.userId) false
            else if (this.paperSize != other.paperSize) false
            else if (this.safeLogoSize != other.safeLogoSize) false
            else this.isSelected == other.isSelected
        }
    }
}
