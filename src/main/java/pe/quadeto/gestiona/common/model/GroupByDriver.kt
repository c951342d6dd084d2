/*
 * Keeps a driver and an optional error message under an id, and is Parcelable so it can travel
 * between Android components. Its companion adds a factory and a content comparison that checks
 * the id, then the driver, then the error, and stops at the first mismatch.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupByDriver(
    val id: String,
    var driver: Driver?,
    var messageError: MessageError?
): Parcelable {
    companion object : BaseCompare<GroupByDriver> {
        fun createGroupByDriver(
            id: String = "",
            driver: Driver? = null,
            messageError: MessageError? = null
        ): GroupByDriver{
            return GroupByDriver(id, driver, messageError)
        }

        /**
         * Two nulls count as equal and exactly one null as unequal. Otherwise the ids must match
         * before the nested comparisons run.
         */
        override fun GroupByDriver?.compareContent(other: GroupByDriver?): Boolean {
            if(this == null && other == null) return true
            if(this == null) return false
            if(other == null) return false
            return (
                this.id == other.id &&
                with(Driver) {
                    // The label this@compareContent is needed because a bare this inside
                    // with(Driver) would be the Driver companion.
                    this@compareContent.driver.compareContent(
                        other.driver
                    )
                } &&
                with(MessageError) {
                    this@compareContent.messageError.compareContent(
                        other.messageError
                    )
                }
            )
        }
    }
}
