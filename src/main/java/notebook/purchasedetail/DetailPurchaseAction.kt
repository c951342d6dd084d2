/*
 * Reacts to one untyped value for the purchase detail fragment, with the fixed kind choosing the
 * reaction. The reactions are toggling the loading overlay, applying a loaded purchase, refreshing
 * the detail list, closing with a cancel or success message, navigating back, or opening the edit
 * dialog. Each branch casts the value to the type it expects.
 */
package notebook.purchasedetail

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isEditable
import pe.quadeto.gestiona.common.ktx.isPurchaseVoucherDocumentType
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.jalrovo.databinding.FragmentDetailGarvoNexBinding
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexFragment
import visibility.VisibilityHelpers

class DetailPurchaseAction(
    private val fragment: DetailGarvoNexFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Casts the fragment's binding to the detail layout binding type on every access.
     */
    private val binding: FragmentDetailGarvoNexBinding
        get() = fragment.binding as FragmentDetailGarvoNexBinding

    override fun invoke(value: Any?) {
        when (kind) {
            // A nullable Boolean drives the loading overlay's visibility through the helper; the
            // other arguments are passed as they stand.
            0 -> VisibilityHelpers.setVisibilityFromBoolean(
                value as Boolean?,
                false,
                1,
                null,
                binding.clLoading
            )
            1 -> {
                val purchase = value as Purchase?
                if (purchase != null) {
                    fragment.purchase = purchase
                    if (fragment.someOperationsAreBlocked) binding.clUpdateData.gone()
                    else binding.clUpdateData.visibility = fragment.purchase.isEditable().toVisibility()
                } else {
                    binding.tvDelete.gone()
                    binding.clUpdateData.gone()
                }
            }
            2 -> {
                val list = value as List<Any>?
                binding.srlPurchaseDetail.isRefreshing = false
                val adapter = fragment.rvDetailGarvoNexAdapter
                // A null list throws here. The adapter's old list is cleared, replaced by a new
                // mutable copy, and then fully redrawn.
                val items = list!!.toMutableList()
                (adapter.items as ArrayList<*>).clear()
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
            3 -> {
                // A null or blank message falls back to the try-again text, which goes back to the
                // calling activity with a cancelled result.
                val message = (value as String?).ifNullOrBlank(TryAgainMessageProvider(fragment))
                val intent = Intent()
                intent.putExtra("BUNDLE_MESSAGE_VALUE", message)
                fragment.activity?.setResult(Activity.RESULT_CANCELED, intent)
                fragment.activity?.finish()
            }
            4 -> {
                // Same flow as kind 3, but it uses the purchase-eliminated fallback and an OK
                // result.
                val message = (value as String?).ifNullOrBlank(EliminatedMessageProvider(fragment))
                val intent = Intent()
                intent.putExtra("BUNDLE_MESSAGE_VALUE", message)
                fragment.activity?.setResult(Activity.RESULT_OK, intent)
                fragment.activity?.finish()
            }
            5 -> fragment.navigateBack()
            else -> {
                // Any other kind builds edit data null-safely from the current purchase and adds
                // the emission time only for purchase voucher document types. It then starts
                // loading before showing the edit dialog.
                val editData = DataPurchaseEdit(
                    id = fragment.purchase?.id,
                    type = fragment.purchase?.voucherType,
                    code = fragment.purchase?.voucherCode,
                    paymentCondition = fragment.purchase?.purchasePay?.wayPay,
                    ruc = fragment.purchase?.companyRuc,
                    businessName = fragment.purchase?.companyName,
                    purchaseAmount = fragment.purchase?.amount
                )
                if (editData.type.isPurchaseVoucherDocumentType()) editData.timeInMillis =
                    CalendarUtil.convertDateToMillisecondsV2(fragment.purchase?.emittedAt)
                fragment.viewModel.startLoading()
                fragment.showEditDialog(editData)
            }
        }
    }
}
