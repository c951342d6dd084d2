/*
 * Shows the terms list with an accept button that the check box enables, and reacts to the view
 * model's LiveData. initView first wires the refresh, check box, accept and back handlers and sets
 * up an initially empty adapter. It then replaces any terms dialog already shown with a new one
 * and registers the shared error observers. Last, it observes loading, load success, load error
 * and the one-shot accept message.
 */
package pe.quadeto.gestiona.integrator_authentication.termsAndConditions

import app.adapter2.MultiTypeAdapter
import app.termsconditions.TermsAndConditionsAction
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.hilt.fragment2.HiltFragmentBase
import databinding.FragmentTermsAndConditionsBinding
import pe.quadeto.gestiona.common.dialog.TermsAndConditionsDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class TermsAndConditionsFragment : HiltFragmentBase<FragmentTermsAndConditionsBinding>(3), SwipeRefreshLayout.OnRefreshListener {

    /**
     * A pull while a load is running is ignored, so two requests never overlap; passing true makes
     * the view model skip startLoading on this path.
     */
    override fun onRefresh() {
        if (!viewModel.getIsLoading()) {
            viewModel.getTermsAndConditions(true)
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so the view model and its init-time load last as
     * long as this fragment.
     */
    val viewModel: TermsAndConditionsViewModel by viewModels()
    lateinit var adapter: MultiTypeAdapter
    /**
     * Keeps the last shown dialog so a later initView can dismiss it before showing another.
     */
    private var dialogFragment: TermsAndConditionsDialogFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.recyclerView.setWillNotDraw(false)
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.acceptButton.isEnabled = isChecked
        }

        binding.acceptButton.setSafeOnClickListener {
            viewModel.acceptTermsAndConditions()
        }

        // The empty block takes over the back press, so back does nothing on this screen.
        backNavigation {
            // do nothing
        }

        // Terms rows (MultiTypeAdapter type 15).
        adapter =
            MultiTypeAdapter(
                adapterType = TERMS_ADAPTER_TYPE,
            ).also { it.items = ArrayList<Any?>() }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        (dialogFragment ?: parentFragmentManager.findFragmentByTag(
            TermsAndConditionsDialogFragment::class.simpleName.toString()
        ) as? TermsAndConditionsDialogFragment)?.dismiss()
        // The dismissal above first uses the kept field, or else the fragment found in the parent
        // manager under the class simple name, which is the same tag used here to show it; this
        // way a recreated view doesn't stack a second dialog.
        dialogFragment = TermsAndConditionsDialogFragment()
        dialogFragment?.show(parentFragmentManager, TermsAndConditionsDialogFragment::class.simpleName.toString())

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            TermsAndConditionsAction(this, 0).invoke(loading)
        }
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { error ->
            showMessageError(error)
        }

        // The terms fill the list and the conditions text; no terms open the dashboard
        // (TermsAndConditionsAction 2).
        viewModel.termsAndConditionsSuccess.observe(viewLifecycleOwner) { result ->
            TermsAndConditionsAction(this, 2).invoke(result)
        }

        // A failed load pops this screen off the back stack; the error value itself is not used.
        viewModel.termsAndConditionsError.observe(viewLifecycleOwner) { error ->
            findNavController().popBackStack()
        }

        // This is a one-shot event, so each accept result navigates only once, carrying the
        // message (TermsAndConditionsAction 3).
        viewModel.messageTermsAndConditions.observe(viewLifecycleOwner) { message ->
            TermsAndConditionsAction(this, 3).invoke(message)
        }
    }

    companion object {
        /** The terms rows of MultiTypeAdapter. */
        private const val TERMS_ADAPTER_TYPE = 15
    }
}
