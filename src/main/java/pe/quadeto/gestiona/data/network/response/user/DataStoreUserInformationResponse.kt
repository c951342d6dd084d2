/*
 * Holds an entry with an id, a name and a nested list read from the storeUserInformations key.
 * toDataStoreUserInformation defaults the strings to empty and hands the nested list to
 * StoreUserInformationResponse.toListStoreUserInformation. toListDataStoreUserInformation applies
 * that to each element in order.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataStoreUserInformation

class DataStoreUserInformationResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("storeUserInformations") val listStoreUserInformationResponse: List<StoreUserInformationResponse>?
) {
    companion object {

        fun toDataStoreUserInformation(response: DataStoreUserInformationResponse): DataStoreUserInformation {
            val _id = if(response.id != null) response.id else ""
            val _name = if(response.name != null) response.name else ""
            // Unlike the strings, a missing list is kept as null and not replaced by an empty
            // list, so code that reads listStoreUserInformation must handle null.
            val _listUserInformation = if(response.listStoreUserInformationResponse != null) StoreUserInformationResponse.toListStoreUserInformation(response.listStoreUserInformationResponse) else null
            return DataStoreUserInformation(id = _id, name = _name, listStoreUserInformation = _listUserInformation)
        }

        /**
         * Builds a new list in input order with one converted entry per response; an empty input
         * gives an empty list.
         */
        fun toListDataStoreUserInformation(listResponse: List<DataStoreUserInformationResponse>): List<DataStoreUserInformation> {
            val listDataStoreUserInformation = ArrayList<DataStoreUserInformation>()
            for(responseActual in listResponse) {
                listDataStoreUserInformation.add(toDataStoreUserInformation(responseActual))
            }
            return listDataStoreUserInformation
        }
    }
}
