/*
 * Holds an id with an optional Register and a mutable MessageError as a Parcelable value. Its
 * companion adds a factory with all-default arguments, and a null-tolerant comparison that checks
 * the id before delegating to the Register and MessageError comparers.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupByRegister(
    val id: String,
    val register: Register?,
    var messageError: MessageError?
) : Parcelable {

    companion object : BaseCompare<GroupByRegister> {

        fun createGroupByRegister(id: String = "", register: Register? = null, messageError: MessageError? = null) = GroupByRegister(id, register, messageError)

        override fun GroupByRegister?.compareContent(other: GroupByRegister?): Boolean {
            if (this == null && other == null) {
                return true
            }
            if (this == null) {
                return false
            }
            if (other == null) {
                return false
            }
            // with(Register) and with(MessageError) bring each companion's compareContent
            // extension into scope; those extensions take nullable receivers, because register and
            // messageError may be null.
            return this.id == other.id
                    && with(Register) { this@compareContent.register.compareContent(other.register) }
                    && with(MessageError) { this@compareContent.messageError.compareContent(other.messageError) }
        }
    }

    override fun describeContents(): Int {
        // Zero marks the parcel as holding no file descriptors.
        return 0
    }
}
