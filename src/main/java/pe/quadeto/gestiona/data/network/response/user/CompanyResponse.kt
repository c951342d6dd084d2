/*
 * Holds a company's address, code and subscription fields as Gson reads them from JSON, all
 * nullable. toCompany maps one response into a Company, replacing every missing string with an
 * empty string and a missing subscription flag with false, so the model never holds null.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Company

/**
 * The JSON keys codeBook and codeBiller are read into bookCode and invoiceCode, and toCompany then
 * passes bookCode on as notebookCode, so these three names carry one value; renaming any of them
 * must keep that chain intact.
 */
class CompanyResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("zipCode") val zipCode: String?,
    @SerializedName("urbanization") val urbanization: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("department") val department: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("codeBook") val bookCode: String?,
    @SerializedName("codeBiller") val invoiceCode: String?,
    @SerializedName("subscriptionEnabled") val subscriptionEnabled: Boolean?,
    @SerializedName("createdAt") val createdAt: String?
) {
    companion object {

        fun toCompany(response: CompanyResponse): Company {
            val _id = if(response.id != null) response.id else ""
            val _zipCode = if(response.zipCode != null) response.zipCode else ""
            val _urbanization = if(response.urbanization != null) response.urbanization else ""
            val _province = if(response.province != null) response.province else ""
            val _department = if(response.department != null) response.department else ""
            val _district = if(response.district != null) response.district else ""
            val _bookCode = if(response.bookCode != null) response.bookCode else ""
            val _invoiceCode = if(response.invoiceCode != null) response.invoiceCode else ""
            // An absent subscriptionEnabled reads as false, and createdAt is copied as the raw
            // string with no date parsing.
            val _subscriptionEnabled = if(response.subscriptionEnabled != null) response.subscriptionEnabled else false
            val _createdAt = if(response.createdAt != null) response.createdAt else ""
            return Company(
                id = _id,
                zipCode = _zipCode,
                urbanization = _urbanization,
                province = _province,
                department = _department,
                district = _district,
                notebookCode = _bookCode,
                invoiceCode = _invoiceCode,
                subscriptionEnabled = _subscriptionEnabled,
                createdAt = _createdAt
            )
        }
    }
}
