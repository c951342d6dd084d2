/*
 * Routes the detail fragment's callbacks through one class whose action number picks the branch
 * and fixes what arg1 must hold: a Quotation, UnitControl, Boolean, item list, message string or
 * delivery id. Actions 0 and 1 open the quote or voucher info screens, 2 and 3 drive the loading
 * overlay and the list, 4 and 5 close the screen with a message, and the rest handle the pending
 * delivery flow. Actions 6 and 7 share fragment.pendingDeliveryId, so 6 must run before 7 can
 * navigate. Every branch returns Unit.
 */
package notebook.delivery.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.hilt.fragments.NavigateWithExtras
import pe.quadeto.gestiona.common.DeliveryStartFlowEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_deliveries.databinding.FragmentDetailJalbeViaBinding
import pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaFragment
import app.support2.CommonHelpers

/** Shared callback of the detail fragment; [action] selects which event it handles. */
class DetailDeliveryClickHandler(private val fragment: DetailJalbeViaFragment, private val action: Int) : (Any?) -> Any? {
    override fun invoke(arg1: Any?): Any? {
        when (action) {
            0 -> {
                val quotation = arg1 as Quotation
                val bundle = Bundle()
                bundle.putString("BUNDLE_QUOTE_ID", quotation.id)
                bundle.putBoolean("BUNDLE_IS_FROM_ANY_DETAIL", true)
                bundle.putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", fragment.isSomeOperationsAreBlocked)
                // Both info screens are opened with the same flags and no result launcher; only
                // the target activity and the extras differ.
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoActivity",
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    NavigateWithExtras(7, bundle),
                )
            }

            1 -> {
                val unitControl = arg1 as UnitControl
                val bundle = Bundle()
                bundle.putString("BUNDLE_VOUCHER_ID", unitControl.id)
                bundle.putBoolean("BUNDLE_IS_FROM_ANY_DETAIL", true)
                bundle.putBoolean("BUNDLE_IS_FROM_NOTEBOOK_MODULE", true)
                bundle.putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", fragment.isSomeOperationsAreBlocked)
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity",
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    NavigateWithExtras(8, bundle),
                )
            }

            2 -> {
                // Shows or hides clLoading from arg1; the nullable cast lets a null value through
                // to CommonHelpers.
                CommonHelpers.setVisibilityFromBoolean(
                    arg1 as Boolean?,
                    false,
                    1,
                    null,
                    (fragment.binding as FragmentDetailJalbeViaBinding).clLoading,
                )
            }

            3 -> {
                val list = arg1 as List<Any?>?
                (fragment.binding as FragmentDetailJalbeViaBinding).srlJalbeViaDetail.setRefreshing(false)
                // notebookAdapter must be set before this action runs and the list must be
                // non-null, or the !! throws NullPointerException.
                val adapter = fragment.notebookAdapter!!
                // Copies the incoming list into a new ArrayList, so later changes to the source
                // list do not reach the adapter.
                val items = ArrayList<Any>(list!! as List<Any>)
                adapter.items.clear()
                adapter.items = items
                // Redraws every row, since no per-item change is computed.
                adapter.notifyDataSetChanged()
            }

            4 -> {
                // A null or blank message falls back to the generic try-again text.
                val message = (arg1 as String?).ifNullOrBlank {
                    fragment.resources.getString(R.string.txt_error_message_try_again)
                }
                val intent = Intent()
                intent.putExtra("BUNDLE_MESSAGE_VALUE", message)
                // Hands RESULT_CANCELED and the message back to the calling activity; both calls
                // are skipped when the fragment has no activity.
                fragment.activity?.setResult(Activity.RESULT_CANCELED, intent)
                fragment.activity?.finish()
            }

            5 -> {
                // Unlike action 4, the result is produced by finishWithResult, and the fallback
                // text is the purchase-eliminated string.
                fragment.finishWithResult(
                    (arg1 as String?).ifNullOrBlank {
                        fragment.resources.getString(R.string.txt_purchase_eliminated)
                    },
                )
            }

            6 -> {
                val deliveryId = arg1 as String?
                if (deliveryId != null) {
                    fragment.pendingDeliveryId = deliveryId
                    fragment.binding.headerPanel.visible()
                }
            }

            7 -> {
                // Navigation happens only on true and only after action 6 stored an id. The result
                // returns through resultLauncher.
                if (arg1 as Boolean) {
                    // The id is read when this action runs, so it is the last one stored by action
                    // 6.
                    val deliveryId = fragment.pendingDeliveryId
                    if (deliveryId != null) {
                        val bundle = CommonHelpers.newStringBundle("BUNDLE_REGISTER_ID", deliveryId)
                        bundle.putString("BUNDLE_ORIGIN_FLOW", DeliveryStartFlowEnum.DETAIL_DELIVERY.value)
                        fragment.navigateToActivity(
                            "pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationActivity",
                            false,
                            false,
                            false,
                            false,
                            false,
                            fragment.resultLauncher,
                            NavigateWithExtras(9, bundle),
                        )
                    }
                }
            }

            8 -> {
                // Runs the same navigateBackOrDashboard call that DetailDeliveryFragmentLambda
                // uses for its non-zero action.
                DetailJalbeViaFragment.navigateBackOrDashboard(fragment)
            }

            else -> {
                // Any action number outside 0 to 8 lands here, so an unknown action deletes carts
                // rather than failing.
                fragment.viewModel.deleteJalbeViaCartsAndContinue()
            }
        }
        // The result is Unit for every branch, so callers cannot tell which branch ran.
        return Unit
    }
}
