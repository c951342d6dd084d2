/*
 * Maps the store JSON payload into the domain Store model. Gson fills each constructor property
 * from the key named in its @SerializedName, so wire names can differ from Kotlin names, as phone
 * and phone1 becoming mainPhone and optionalPhone. The companion's toStore handles missing values
 * in two ways: missing text fields become empty strings, while absent nested objects (ubigeo,
 * company, biller and printer configuration, detail) stay null. Nested objects that are present go
 * through their own response type's converter. toListStore applies toStore to each element in
 * turn.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Store
import pe.quadeto.gestiona.data.network.response.product.PrinterConfigurationResponse
import pe.quadeto.gestiona.data.network.response.product.UbigeoResponse

/**
 * Only id is declared non-null; every other key may be missing or null in the payload and is
 * defaulted or left null by toStore.
 */
class StoreResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("urbanization") val urbanization: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("department") val department: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("phone") val mainPhone: String?,
    @SerializedName("phone1") val optionalPhone: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("ubigeo") val ubigeo: UbigeoResponse?,
    @SerializedName("company") val companyResponse: CompanyResponse?,
    @SerializedName("billerConfig") val billerConfigResponse: BillerConfigResponse?,
    @SerializedName("detail") val storeDetailResponse: StoreDetailResponse?,
    @SerializedName("printerConfig") val printerConfigurationResponse: PrinterConfigurationResponse?,
) {

    companion object {
        /**
         * For example, a payload with name null and no logo key yields a Store with name "" and
         * logo "", and a null company gives company = null rather than an empty object.
         */
        fun toStore(response: StoreResponse): Store {
            return Store(
                id = response.id,
                name = response.name ?: "",
                nickname = response.nickname ?: "",
                address = response.address ?: "",
                city = response.city ?: "",
                urbanization = response.urbanization ?: "",
                province = response.province ?: "",
                department = response.department ?: "",
                district = response.district ?: "",
                ubigeo = response.ubigeo?.let { UbigeoResponse.toUbigeo(it) },
                mainPhone = response.mainPhone ?: "",
                optionalPhone = response.optionalPhone ?: "",
                logo = response.logo ?: "",
                billerConfig = response.billerConfigResponse?.let { BillerConfigResponse.toBillerConfig(it) },
                company = response.companyResponse?.let { CompanyResponse.toCompany(it) },
                storeDetail = response.storeDetailResponse?.let { StoreDetailResponse.toStoreDetail(it) },
                printerConfiguration = response.printerConfigurationResponse?.let { PrinterConfigurationResponse.toPrinterConfiguration(it) }
            )
        }

        fun toListStore(listStoreResponse: List<StoreResponse>): List<Store> {
            // Fills a new ArrayList, so the result keeps the input's size and order; an empty
            // input gives an empty list.
            return ArrayList<Store>().apply {
                listStoreResponse.forEach {
                    this.add(toStore(it))
                }
            }
        }
    }

}
