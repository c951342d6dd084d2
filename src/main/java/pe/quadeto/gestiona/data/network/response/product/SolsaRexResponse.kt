/*
 * Converts the Gson-parsed form of a SolsaRex guide into the SolsaRex model. toListSolsaRex sends
 * each element through toSolsaRex. toSolsaRex converts each nested object that is present with its
 * own response class. It also passes the guide's id down to SolsaRexProductResponse, so every
 * product line carries its parent's id. Nested objects that are absent become null.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.SolsaRex

/**
 * The keys guideRemissionProducts, guideRemissionAddressee, guideRemissionTransfer and document
 * bind through their SerializedName values. id is non-null in Kotlin and is the value handed to
 * every product line.
 */
class SolsaRexResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("code")
    val code: String?,
    @SerializedName("grossWeight")
    val grossWeight: Double?,
    @SerializedName("grossWeightMeasurement")
    val grossWeightMeasurement: UnitProductResponse?,
    @SerializedName("observation")
    val observation: String?,
    @SerializedName("voucher")
    val voucher: VoucherResponse?,
    @SerializedName("guideRemissionProducts")
    val guideRemissionProducts: List<SolsaRexProductResponse>?,
    @SerializedName("guideRemissionAddressee")
    val guideRemissionAddressee: AddresseeResponse?,
    @SerializedName("guideRemissionTransfer")
    val guideRemissionTransfer: TransferDataResponse?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("statusGuideRemission")
    val statusGuideRemission: SolsaRexStatusReponse?,
    @SerializedName("document")
    val documentResponse: DocumentResponse?
) {

    companion object {
        /**
         * One SolsaRex per element, in the same order.
         */
        fun toListSolsaRex(response: List<SolsaRexResponse>): List<SolsaRex> {
            // An empty input list gives an empty result.
            return response
                .map { toSolsaRex(it) }

        }

        /**
         * A missing code becomes "". The voucher is dropped unless it has an id, so a voucher
         * object without an id maps to null. Products are stamped with this guide's id. A missing
         * product list stays null, not empty. createdAt is exposed as solsaRexDate.
         */
        fun toSolsaRex(response: SolsaRexResponse): SolsaRex {
            // grossWeight, observation and createdAt pass through with no defaults, unlike code.
            // Status and document are converted only when present, so a guide without them has
            // null fields.
            return SolsaRex(
                id = response.id,
                code = response.code ?: "",
                grossWeight = response.grossWeight,
                grossWeightMeasurement = response.grossWeightMeasurement?.let {
                    // The gross weight unit uses the same UnitProductResponse converter as the
                    // product units and is null when absent.
                    UnitProductResponse.toUnitProduct(
                        it
                    )
                },
                observation = response.observation,
                voucher = response
                    .voucher
                    ?.takeIf { it.id != null }
                    ?.let { VoucherResponse.toVoucher(it) },
                listOrderProducts = response
                    .guideRemissionProducts
                    ?.let { productsResponse ->
                        SolsaRexProductResponse.toListSolsaRexProduct(
                            response.id,
                            productsResponse
                        )
                    },
                addressee = response
                    .guideRemissionAddressee
                    ?.let { AddresseeResponse.toAddressee(it) },
                transferData = response
                    .guideRemissionTransfer
                    ?.let { TransferDataResponse.toTransferData(it) },
                createdAt = response.createdAt,
                statusGuideRemission = response
                    .statusGuideRemission
                    ?.let { SolsaRexStatusReponse.toSolsaRexStatus(it) },
                document = response
                    .documentResponse
                    ?.let { DocumentResponse.toDocument(it) }
            )

        }
    }
}
