/*
 * A parcelable client with seven mutable string fields, all passed through to BaseClient. Its
 * companion adds three helpers: a null-aware comparison of all seven fields, a factory where every
 * field defaults to an empty string, and a clone that copies the current values into a new
 * instance.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Client(
    override var id: String,
    override var documentNumber: String,
    override var documentType: String,
    override var name: String,
    override var address: String,
    override var email: String,
    override var phone: String
) : BaseClient(id, documentType, documentNumber, name, email, phone, address), Parcelable {

    companion object : BaseCompare<Client>, BaseClone<Client> {
        /**
         * The null cases match Category's: two nulls are equal and exactly one null is unequal.
         */
        override fun Client?.compareContent(other: Client?): Boolean {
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
                    // Any single differing field makes the result false, so two clients that
                    // differ only in phone are not equal.
                    return (this.id != other.id ||
                            this.documentType != other.documentType ||
                            this.documentNumber != other.documentNumber ||
                            this.name != other.name ||
                            this.email != other.email ||
                            this.phone != other.phone ||
                            this.address != other.address
                            ).not()
                }
            }
        }

        /**
         * Named arguments are used, so the factory's parameter order can differ from the
         * constructor's without swapping fields. For example, createClient(name = "X") gives a
         * client with every other field empty.
         */
        fun createClient(
            id: String = "",
            documentType: String = "",
            documentNumber: String = "",
            name: String = "",
            email: String = "",
            phone: String = "",
            address: String = "") = Client(
            id = id,
            documentNumber = documentNumber,
            documentType = documentType,
            name = name,
            address = address,
            email = email,
            phone = phone
        )

        /**
         * Returns a separate Client, so reassigning a field on the clone leaves the source
         * untouched.
         */
        override fun Client.customClone(): Client {
            return Client(
                id = id,
                documentType = documentType,
                documentNumber = documentNumber,
                name = name,
                email = email,
                phone = phone,
                address = address
            )
        }
    }
}
