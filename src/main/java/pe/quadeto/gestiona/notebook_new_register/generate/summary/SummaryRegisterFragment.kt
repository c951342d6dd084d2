/*
 * Builds the summary screen of a new register. It fills a RecyclerView with an initially empty
 * adapter and wires click, back and fragment-result handlers. It then subscribes to
 * SummaryRegisterViewModel's LiveData streams, handing each value to a helper object built with
 * this fragment. The observers use viewLifecycleOwner, so they detach when the view is destroyed
 * and are registered again on each initView call. finishWithResult is the exit path: it returns a
 * message and its type to the host activity as RESULT_OK and closes that activity.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import income.balance.load.HiltFragment
import meltavia.DelegatingObserver
import databinding.PurchaseEditStepTwoDialogFragment
import app.notebook.openbox.NotebookOpenBoxFragment
import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.adapter.notebook.RvSummaryLocalRegisterAdapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import results.FragmentResults
import notebook.register.summary.RegisterErrorHandler
import notebook.register.summary.RegisterResultHandler
import notebook.register.summary.SpecialCharactersHandler
import notebook.register.summary.SummaryRegisterActions
import notebook.register.summary.SummaryRegisterCallback
import notebook.register.summary.SummaryRegisterObserver
import notebook.register.summary.SummaryRegisterResultHandler

class SummaryRegisterFragment : HiltFragment<PurchaseEditStepTwoDialogFragment>(1) {

    val viewModel: SummaryRegisterViewModel by viewModels()

    /**
     * Assigned in initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RvSummaryLocalRegisterAdapter
    var dialogHolder: NotebookOpenBoxFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            /* RecyclerView items */
            adapter = RvSummaryLocalRegisterAdapter(arrayListOf())
            // The adapter starts with an empty list, so the list shows no rows until the adapter
            // is given items.
            rvSummaryLocalRegister.adapter = adapter
            // LinearLayoutManager with its default orientation lays the rows out vertically.
            rvSummaryLocalRegister.layoutManager = LinearLayoutManager(requireActivity())

            tvBtnCancel.setSafeOnClickListener(SummaryRegisterActions(this@SummaryRegisterFragment, 4))
        }

       // Back presses invoke a SummaryRegisterCallback built with this fragment.
       backNavigation { SummaryRegisterCallback(this, 1)() }
       binding.btnFinish.setSafeOnClickListener(SummaryRegisterActions(this, 5))

        // The keys must match the ones used by whichever fragment posts these results, or the
        // handlers never fire.
        FragmentResults.setResultListener(
            this, "BUNDLE_CANCEL_CLOSE_TO_VOUCHER", SummaryRegisterResultHandler(this, 0)
        )
        FragmentResults.setResultListener(
            this, "BUNDLE_LIMIT_ATTEMPTS_OK", SummaryRegisterResultHandler(this, 1)
        )

        // Shared error observers from the ktx package watch the same view model, alongside the
        // screen-specific observers below.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(
            viewLifecycleOwner,
            DelegatingObserver(29, SummaryRegisterActions(this, 0))
        )

        viewModel.dbListSummary.observe(
            viewLifecycleOwner,
            DelegatingObserver(29, SummaryRegisterActions(this, 1))
        )

        viewModel.registerCreated.observe(
            viewLifecycleOwner,
            DelegatingObserver(29, SummaryRegisterActions(this, 2))
        )

        viewModel.openBox.observe(viewLifecycleOwner, SummaryRegisterObserver(this, 0))

        viewModel.closedBox.observe(viewLifecycleOwner, SummaryRegisterObserver(this, 1))

        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, SummaryRegisterObserver(this, 2))

        viewModel.registerCannotBeCreated
            .observe(viewLifecycleOwner, SummaryRegisterObserver(this, 3))

        viewModel.isForceToClose.observe(
            viewLifecycleOwner,
            DelegatingObserver(29, SummaryRegisterActions(this, 3))
        )

        // The cast to Boolean follows the LiveData's declared element type.
        viewModel.forceToCloseByRegexInvalid.observe(
            viewLifecycleOwner,
            DelegatingObserver(29) { SpecialCharactersHandler(this)(it as Boolean) }
        )

        // The Pair's type arguments are erased at runtime, so only Pair itself is checked and the
        // warning is suppressed. The view model emits Pair<Boolean, String>, which fits the
        // String? that the handler accepts.
        viewModel.forceToCloseWithServiceMessage.observe(
            viewLifecycleOwner,
            DelegatingObserver(29) { @Suppress("UNCHECKED_CAST") RegisterResultHandler(this)(it as Pair<Boolean, String?>) }
        )

        // Casting to String? lets a null payload reach the handler without a cast failure.
        viewModel.forceToCloseByPayment.observe(
            viewLifecycleOwner,
            DelegatingObserver(29) { RegisterErrorHandler(this)(it as String?) }
        )
    }

    fun finishWithResult(
        message: String?,
        messageType: MessageTypeEnum
    ) {
        val resultIntent = Intent()
        // message may be null, in which case a null String is stored under BUNDLE_MESSAGE_VALUE.
        // The type is sent as the enum's value, not as the enum itself.
        resultIntent.putExtra("BUNDLE_MESSAGE_VALUE", message)
        resultIntent.putExtra("BUNDLE_MESSAGE_TYPE", messageType.value)
        // activity is null once the fragment is detached; both calls then do nothing and no result
        // is delivered.
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

}
