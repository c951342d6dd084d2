/*
 * Converts one Gson-decoded page of departments into DataDepartment, mapping each entry through
 * DepartmentResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataDepartment

class DataDepartmentResponse(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("nextPage")
    val nextPage: Int?,
    @SerializedName("isLastPage")
    val isLastPage: Boolean?,
    @SerializedName("list")
    val listDepartmentResponse: List<DepartmentResponse>?
) {

    companion object {

        /**
         * Uses the same defaults as the other page mappers: 0 for missing page numbers, true for a
         * missing isLastPage, and null kept for a missing list. A mapped list is copied into a new
         * mutable list with toMutableList.
         */
        fun toDataDepartment(response: DataDepartmentResponse): DataDepartment = DataDepartment(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listDepartment = response.listDepartmentResponse?.let { listDepartmentResponse ->
                DepartmentResponse.toListDepartment(listDepartmentResponse = listDepartmentResponse).toMutableList()
            }
        )
    }
}
