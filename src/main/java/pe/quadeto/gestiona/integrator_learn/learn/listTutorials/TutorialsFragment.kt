/*
 * Shows a list of tutorials in a RecyclerView and keeps it in step with TutorialsViewModel.
 * initView wires up back navigation and the icon tap, builds the adapter over an empty list and
 * subscribes to the view model's error, loading and resource streams. Each stream is routed into
 * TutorialsUiHandler with its own mode number. setupView and onRestoreView start the fetch. The
 * menu view model is scoped to the host activity rather than to this fragment.
 */
package pe.quadeto.gestiona.integrator_learn.learn.listTutorials

import app.click.TutorialAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.InjectedFragment
import app.ui.callbacks.UiActionLambda
import tutorials.ui.TutorialsUiHandler
import dagger.hilt.android.AndroidEntryPoint
import ui.bindings.ContentBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class TutorialsFragment : InjectedFragment<ContentBinding>(
    ContentBinding::inflate
) {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but is cleared
     * once the fragment is destroyed for good.
     */
    private val viewModel: TutorialsViewModel by viewModels()

    /**
     * Obtained with activityViewModels(), so other fragments of the same host activity receive
     * this same instance.
     */
    val menuViewModel: CommonIntegratorMenuViewModel by activityViewModels()

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var rvTutorialAdapter: TutorialAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.icon.setSafeOnClickListener {
            TutorialsUiHandler(this, 2).invoke(it)
        }
        backNavigation {
            findNavController().navigateUp()
        }

        binding.icon.setSafeOnClickListener { findNavController().navigateUp() }

        with(binding) {
            // Each tapped tutorial opens its video (UiActionLambda 8).
            rvTutorialAdapter = TutorialAdapter(
                arrayListOf(), UiActionLambda(this@TutorialsFragment, 8)
            )
            list.apply {
                adapter = this@TutorialsFragment.rvTutorialAdapter
                // Fixed size tells RecyclerView that adapter changes never resize the list view
                // itself, so it can skip a full relayout on updates.
                setHasFixedSize(true)
                // With no item animator, list updates are drawn at once without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        with(viewModel) {
            // Hooks this view model into the shared error, unauthorized, forbidden and
            // no-secure-connection observers used across fragments.
            registerErrorObserver(this)
            unauthorizedObserver(this)

            forbiddenObserver(this)
            noSecureConnectionObserver(this)

            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and never touch a dead binding; loading flags go to handler mode 0 and results to
            // mode 1.
            isLoading.observe(viewLifecycleOwner) { isVisible -> TutorialsUiHandler(this@TutorialsFragment, 0).invoke(isVisible) }
            resource.observe(viewLifecycleOwner) { data ->
                TutorialsUiHandler(this@TutorialsFragment, 1).invoke(data)
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        // The first fetch starts here, after the base setup has run.
        viewModel.getTutorials()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // A restored view fetches the list again instead of relying on an earlier result.
        viewModel.getTutorials()
    }

}
