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

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnCreate.setSafeOnClickListener { viewModel.createSolsaRex() }
        // Back finishes without setResult, so the caller receives RESULT_CANCELED and no message
        // extras.
        backNavigation { activity?.finish() }
        binding.btnAssignSeries.setSafeOnClickListener { viewModel.assignUserSeries() }
        binding.rvSummarySolsaRex.run {
            adapter =
                DetailAdapter(
                    listSummary = mutableListOf(),
                    deletableSummary = true,
                    modifyAction = { viewModel.modifySummary(it) },
                    deleteAction = { viewModel.deleteSummary(it) },
                ).also {
                    // The qualifier is required: inside run, a bare adapter means the
                    // RecyclerView's adapter, so without it the fragment's lateinit field stays
                    // unset and the listSummary observer throws.
                    this@SummarySolsaRexFragment.adapter = it
                }
            layoutManager = LinearLayoutManager(requireContext())
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Both this and the solsaRexCannotBeCreated observer write btnCreate.isEnabled, so
        // whichever emits last wins.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.btnCreate.isEnabled = !it }
        viewModel.listSummary.observe(viewLifecycleOwner) { adapter.updateList(it) }
        // Every emitted remission guide reloads the summary in the view model.
        viewModel.solsaRex.observe(viewLifecycleOwner) { viewModel.loadSummary(it) }
        viewModel.isForceToClose.observe(viewLifecycleOwner) { if (it) activity?.finish() }
        viewModel.forceToCloseWithServiceMessage.observe(viewLifecycleOwner) {
            finishWithResult(it, MessageTypeEnum.SUCCESS)
        }
        viewModel.forceToCloseByPayment.observe(viewLifecycleOwner) {
            finishWithResult(it, MessageTypeEnum.INFORMATION)
        }
        // This and the userSeriesNotAssigned observer both set the button's visibility, so the
        // latest emission decides.
        viewModel.userSeriesAssigned.observe(viewLifecycleOwner) { binding.btnAssignSeries.isVisible = !it }
        viewModel.solsaRexCannotBeCreated.observe(viewLifecycleOwner) { binding.btnCreate.isEnabled = !it }
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner) { binding.btnAssignSeries.isVisible = it }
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
