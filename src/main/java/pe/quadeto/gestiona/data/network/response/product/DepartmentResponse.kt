/*
 * Wraps a single department name from the network and maps it, alone or in a list, to the
 * Department model, with a missing name becoming an empty string.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Department

class DepartmentResponse(
    @SerializedName("department")
    val department: String?
) {
    companion object {
        fun toDepartment(response: DepartmentResponse): Department = with(response) {
            Department(
                department = department.orEmpty()
            )
        }
        fun toListDepartment(listDepartmentResponse: List<DepartmentResponse>): List<Department> = listDepartmentResponse.map {
            toDepartment(it)
        }
    }
}
