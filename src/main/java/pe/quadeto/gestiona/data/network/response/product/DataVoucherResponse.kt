/*
 * Holds one page of vouchers and converts it to DataVoucher. Missing page numbers become 0, and a
 * missing isLastPage becomes true.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataVoucher

class DataVoucherResponse(

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("isLastPage")
    val isLastPage: Boolean?,

    @SerializedName("list")
    val listVoucherResponse: List<VoucherResponse>?
) {
    companion object {
        fun toDataVoucher(response: DataVoucherResponse) = DataVoucher(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listVoucher = response.listVoucherResponse?.let {
                // VoucherResponse converts each item, and a missing "list" key leaves listVoucher
                // null, not empty.
                VoucherResponse.toListVoucher(it)
            }
        )
    }
}
