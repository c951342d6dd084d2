/*
 * A parcelable id and name pair whose companion implements BaseCompare with a null-aware content
 * comparison.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: String, val name: String
) : Parcelable {

    companion object : BaseCompare<Category> {
        /**
         * Two nulls count as equal, one null against a value counts as different, and two values
         * are compared field by field.
         */
        override fun Category?.compareContent(other: Category?): Boolean {
            when {
                this == null && other == null -> {
                    return true
                }
                this == null -> {
                    return false
                }
                other == null -> {
                    return false
                }
                else -> {
                    // Negating the OR gives true only when both id and name match, so ("1","A")
                    // against ("1","B") gives false.
                    return (this.id != other.id ||
                            this.name != other.name).not()
                }
            }
        }
    }
}
