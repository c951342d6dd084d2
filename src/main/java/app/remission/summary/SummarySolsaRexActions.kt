/*
 * Routes fragment events by a kind code fixed at construction. The single Any argument is cast to
 * the type that kind expects, then used to open an info activity, toggle the loading overlay,
 * refill the detail list, move to the confirm screen, finish the activity or go back. An argument
 * of the wrong type throws ClassCastException at the cast.
 */
package app.remission.summary

import android.app.Activity
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import extensions.setResultCode
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.DataNewSolsaRex
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexFragment

class SummarySolsaRexActions(
    private val fragment: SummarySolsaRexFragment,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        when(kind) {
            0 -> {
                val solsaRex = it as SolsaRex
                val bundle = Bundle().apply {
                    putString("BUNDLE_REMISSION_GUIDE_ID", solsaRex.id)
                }
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoActivity",
                    false
                ) {
                    it.putExtras(bundle)
                }
            }

            1 -> {
                val voucher = it as Voucher
                val bundle = Bundle().apply {
                    putString("BUNDLE_VOUCHER_ID", voucher.id)
                }
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity",
                    false
                ) {
                    it.putExtras(bundle)
                }
            }

            2 -> {
                val visible = it as Boolean
                fragment.binding.clLoading.setVisibilityFromBoolean(visible)
            }

            3 -> {
                val listResult = it as List<*>
                val adapter = fragment.rvDetailSolsaRexAdapter
                @Suppress("UNCHECKED_CAST")
                val items = ArrayList(listResult as List<Any>)
                adapter.items.clear()
                adapter.items = items
                adapter.notifyDataSetChanged()
            }

            4 -> {
                val solsaRex = it as DataNewSolsaRex
                fragment.findNavController()
                    .navigate(
                        R.id.action_summarySolsaRexFragment_to_confirmSolsaRexFragment,
                        Bundle().apply {
                            putString("BUNDLE_REMISSION_GUIDE_ID", solsaRex.id)
                            // The guide code is passed under the address phone key
                            putString("BUNDLE_ADDRESS_PHONE", solsaRex.code.orEmpty())
                            // firstOrNull yields null for a null or empty addressee list, so the
                            // name and phone fall back to empty strings.
                            putString("BUNDLE_CLIENT_NAME", solsaRex.guideRemissionAddressees?.firstOrNull()?.name ?: "")
                            putString("BUNDLE_CLIENT_PHONE", solsaRex.guideRemissionAddressees?.firstOrNull()?.phone ?: "")
                        },
                        null
                    )
            }

            5 -> {
                val resultOK = it as Boolean
                // A false result does nothing, and with no attached activity the safe calls skip
                // both setting the result and finishing.
                if (resultOK) {
                    fragment.activity?.setResultCode(Activity.RESULT_OK)
                    fragment.activity?.finish()
                }
            }

            // The argument is ignored here and in the fallback branch.
            6 -> fragment.findNavController().navigateUp()

            else -> fragment.viewModel.getUserStatus()
        }
    }
}
