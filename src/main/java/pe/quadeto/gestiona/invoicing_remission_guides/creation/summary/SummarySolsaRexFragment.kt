package pe.quadeto.gestiona.invoicing_remission_guides.creation.summary

import app.adapter3.DetailAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragments.HiltBaseFragment
import databinding.SummaryRemissionGuideBinding
import app.remission.summary.SummarySolsaRexActions
import app.remission.summary.SummarySolsaRexObserver
import app.remission.summary.SummarySolsaRexResultHandler
import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class SummarySolsaRexFragment :
    HiltBaseFragment<SummaryRemissionGuideBinding>(7) {
    val viewModel: SummarySolsaRexViewModel by viewModels()

    lateinit var adapter: DetailAdapter
    lateinit var rvDetailSolsaRexAdapter: DetailAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnCreate.setSafeOnClickListener { viewModel.createSolsaRex() }
        // Back finishes without setResult, so the caller receives RESULT_CANCELED and no message
        // extras.
        backNavigation { activity?.finish() }
        // The user's series and the subscription rules are checked again; userSeriesAssigned then
        // creates the guide.
        binding.btnAssignSeries.setSafeOnClickListener(SummarySolsaRexActions(this, 7))
        binding.rvSummarySolsaRex.run {
            adapter =
                // A voucher row opens the voucher; an associated guide opens that guide.
                DetailAdapter(
                    arrayListOf(),
                    true,
                    SummarySolsaRexActions(this@SummarySolsaRexFragment, 1),
                    SummarySolsaRexActions(this@SummarySolsaRexFragment, 0),
                ).also {
                    // The qualifier is required: inside run, a bare adapter means the
                    // RecyclerView's adapter, so without it the fragment's lateinit field stays
                    // unset and the listSummary observer throws.
                    this@SummarySolsaRexFragment.adapter = it
                    this@SummarySolsaRexFragment.rvDetailSolsaRexAdapter = it
                }
            layoutManager = LinearLayoutManager(requireContext())
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.btnCreate.isEnabled = !it }
        viewModel.listSummary.observe(viewLifecycleOwner) { SummarySolsaRexActions(this, 3).invoke(it) }
        // The created guide opens the confirmation step.
        viewModel.solsaRex.observe(viewLifecycleOwner) { SummarySolsaRexActions(this, 4).invoke(it) }
        viewModel.isForceToClose.observe(viewLifecycleOwner) { if (it) activity?.finish() }
        viewModel.forceToCloseWithServiceMessage.observe(viewLifecycleOwner) {
            SummarySolsaRexResultHandler(this).invoke(it)
        }
        viewModel.forceToCloseByPayment.observe(viewLifecycleOwner) {
            finishWithResult(it, MessageTypeEnum.INFORMATION)
        }
        // An assigned series creates the guide; otherwise the plan limit or the missing series is
        // shown.
        viewModel.userSeriesAssigned.observe(viewLifecycleOwner, SummarySolsaRexObserver(this, 0))
        viewModel.solsaRexCannotBeCreated.observe(viewLifecycleOwner, SummarySolsaRexObserver(this, 1))
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, SummarySolsaRexObserver(this, 2))
    }

    override fun onPause() {
        super.onPause()
        // Ends the span that onResume starts, so each visible period is measured once.
        viewModel.fbaEndShowSummarySolsaRex()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartShowSummarySolsaRex(SummarySolsaRexFragment::class.simpleName.toString())
    }

    fun finishWithResult(
        result: String?,
        type: MessageTypeEnum,
    ) {
        // Creates a new Intent to hold the Activity result
        val resultIntent = Intent()
        // A receiving screen must read these exact key literals.
        resultIntent.putExtra("BUNDLE_MESSAGE_VALUE", result)
        resultIntent.putExtra("BUNDLE_MESSAGE_TYPE", type.value)

        // Sets the result for the Activity with a result code of RESULT_OK (-1)
        this.activity?.setResult(Activity.RESULT_OK, resultIntent)

        // Finishes the Activity, triggering the result to be delivered to the caller
        this.activity?.finish()
    }
}
