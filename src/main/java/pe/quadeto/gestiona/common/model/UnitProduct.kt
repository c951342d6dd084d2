/*
 * Parcelable product unit with four string fields; its companion offers a factory whose parameters
 * all default to empty strings, and a comparison that also accepts null on either side.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnitProduct(
    val id: String,
    val name: String,
    val code: String,
    val sunatCode: String
    ) : Parcelable{
    companion object : BaseCompare<UnitProduct> {
        /**
         * Each omitted argument becomes an empty string, so calling it with no arguments gives a
         * unit with all four fields blank.
         */
        fun createUnitProduct(id: String = "",
        name: String = "",
        code: String = "",
        sunatCode: String = "") : UnitProduct{
            return UnitProduct(id,name,code,sunatCode)
        }
        /**
         * Null matches only null; otherwise id, name, code and sunatCode must all be equal.
         */
        override fun UnitProduct?.compareContent(other: UnitProduct?): Boolean {
            if (this == null && other == null) {
                return true
            }
            if (this == null) {
                return false
            }
            if (other == null) {
                return false
            }
            return this.id == other.id &&
                this.name == other.name &&
                this.code == other.code &&
                this.sunatCode == other.sunatCode
        }
    }
}
