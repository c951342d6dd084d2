/*
 * Describes a store's billing configuration as Gson reads it, including a nested regime and biller
 * provider, and converts it to the BillerConfig model. toBillerConfig fills BillerConfig from the
 * identity, contact, receipt-flag and timestamp fields and maps the nested objects through
 * RegimeResponse and BillerProviderResponse. toListBillerConfig repeats that for each element.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.BillerConfig

class BillerConfigResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("legalName") val legalName: String?,
    @SerializedName("ruc") val ruc: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("codePrefix") val codePrefix: String?,
    @SerializedName("billerName") val billerName: String?,
    @SerializedName("billerDomain") val billerDomain: String?,
    @SerializedName("boletaCodeBase") val ticketCodeBase: String?,
    @SerializedName("facturaCodeBase") val invoiceCodeBase: String?,
    @SerializedName("notaCreditoBoletaCodeBase") val creditNoteTicketCodeBase: String?,
    @SerializedName("notaCreditoFacturaCodeBase") val creditNoteInvoiceCodeBase: String?,
    @SerializedName("resumenCodeBase") val summaryCodeBase: String?,
    @SerializedName("guiaRemisionCodeBase") val solsaRexCodeBase: String?,
    @SerializedName("billerActivatedAt") val billerActivatedAt: String?,
    @SerializedName("useElectronicReceipt") val useElectronicReceipt: Boolean?,
    @SerializedName("billerDomainActive") val billerDomainActive: Boolean?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("regimen") val regimeResponse: RegimeResponse?,
    @SerializedName("billerProvider") val billerProviderResponse: BillerProviderResponse?
) {
    companion object {

        fun toBillerConfig(response: BillerConfigResponse): BillerConfig {
            // Each missing string becomes an empty string, so BillerConfig never receives null for
            // these fields; the timestamps are passed on as raw strings without parsing.
            val _id = if(response.id != null) response.id else ""
            val _storeId = if(response.storeId != null) response.storeId else ""
            val _legalName = if(response.legalName != null) response.legalName else ""
            val _ruc = if(response.ruc != null) response.ruc else ""
            val _email = if(response.email != null) response.email else ""
            val _address = if(response.address != null) response.address else ""
            val _useElectronicReceipt = if(response.useElectronicReceipt != null) response.useElectronicReceipt else false
            val _createdAt = if(response.createdAt != null) response.createdAt else ""
            val _updatedAt = if(response.updatedAt != null) response.updatedAt else ""
            // A regime is only mapped when its id, name and code are all present and not blank
            val _regime = if(
                response.regimeResponse != null &&
                !response.regimeResponse.id.isNullOrBlank() &&
                !response.regimeResponse.name.isNullOrBlank() &&
                !response.regimeResponse.code.isNullOrBlank()
            ) RegimeResponse.toRegime(response.regimeResponse) else null
            // Unlike the regime, the provider is mapped whenever the object exists, even if its id
            // or name is null, because toBillerProvider turns those into empty strings.
            val _billerProvider = if(response.billerProviderResponse != null) BillerProviderResponse.toBillerProvider(response.billerProviderResponse) else null
            // Regime and provider stay null when absent or rejected; for example a regimen with id
            // 1, a blank name and code A gives a null regime, while a billerProvider with only an
            // id gives a provider with an empty name.
            return BillerConfig(
                id = _id,
                storeId = _storeId,
                legalName = _legalName,
                ruc = _ruc,
                email = _email,
                address = _address,
                useElectronicReceipt = _useElectronicReceipt,
                createdAt = _createdAt,
                updatedAt = _updatedAt,
                regime = _regime,
                billerProvider = _billerProvider
            )
        }

        /**
         * Maps each element in input order into a new list; an empty input gives an empty list.
         */
        fun toListBillerConfig(listBillerConfigResponse: List<BillerConfigResponse>): List<BillerConfig> {
            val listBillerConfig = ArrayList<BillerConfig>()
            for(responseActual in listBillerConfigResponse) {
                listBillerConfig.add(toBillerConfig(responseActual))
            }
            return listBillerConfig
        }
    }
}
