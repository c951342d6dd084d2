/*
 * Connects the home session screen's three clickable views and the view model's loading, success
 * and error LiveData to handler objects, each built from this fragment and an integer code. Every
 * click or observed value is passed to either HomeSessionEventHandler or HomeSessionObserver, and
 * the code chooses what that handler does. buttonCoordinate is taken from the activity before any
 * listener or observer is attached, so no callback finds it uninitialized. All observers are tied
 * to viewLifecycleOwner.
 */
package pe.quadeto.gestiona.integrator_authentication.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.home.session.HomeSessionEventHandler
import app.home.session.HomeSessionObserver
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHomeSessionBinding
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.ktx.getButtonCoordinate
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class HomeSessionFragment :
    app.hilt.fragment.HiltBaseFragment<FragmentHomeSessionBinding>(19) {
    val sessionViewModel: HomeSessionViewModel by viewModels()
    /**
     * lateinit, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonCoordinate: ButtonCoordinate

    override fun initView(savedInstanceState: Bundle?) {
        buttonCoordinate = requireActivity().getButtonCoordinate()

        // Each clickable view gets a different event code (6, 4 and 5), all wrapped through
        // setSafeOnClickListener rather than a plain click listener.
        binding.btnSignUpFree.setSafeOnClickListener(HomeSessionEventHandler(this, 6))

        binding.btnSignIn.setSafeOnClickListener(HomeSessionEventHandler(this, 4))

        binding.tvUseDemos.setSafeOnClickListener(HomeSessionEventHandler(this, 5))

        registerErrorObserver(sessionViewModel)

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so the next initView after view recreation adds fresh ones instead of duplicates.
        sessionViewModel.isLoading.observe(viewLifecycleOwner, Observer<Boolean>(HomeSessionEventHandler(this, 1)))

        // Demo log in, device token, user data and terms follow one another: each success starts
        // the next step, and each error shows its message.
        sessionViewModel.dataAuthSuccess.observe(viewLifecycleOwner, Observer<Any>(HomeSessionEventHandler(this, 2)))
        sessionViewModel.dataAuthError.observe(viewLifecycleOwner, HomeSessionObserver(this, 1))

        // The two handler classes number their codes separately: event code 3 here and observer
        // code 3 on the next line belong to different classes.
        sessionViewModel.localDeviceTokenSuccess.observe(viewLifecycleOwner, Observer<String>(HomeSessionEventHandler(this, 3)))
        sessionViewModel.localDeviceTokenError.observe(viewLifecycleOwner, HomeSessionObserver(this, 3))

        sessionViewModel.sendDeviceTokenSuccess.observe(viewLifecycleOwner, HomeSessionObserver(this, 0))
        sessionViewModel.sendDeviceTokenError.observe(viewLifecycleOwner, HomeSessionObserver(this, 5))

        sessionViewModel.dataUserSuccess.observe(viewLifecycleOwner, HomeSessionObserver(this, 4))
        sessionViewModel.dataUserError.observe(viewLifecycleOwner, HomeSessionObserver(this, 2))

        sessionViewModel.termsAndConditionsSuccess.observe(viewLifecycleOwner, Observer<TermsAndConditions>(HomeSessionEventHandler(this, 0)))
        // Uses observer code 2, the same as dataUserError, so both errors take the same handling
        // path.
        sessionViewModel.termsAndConditionsError.observe(viewLifecycleOwner, HomeSessionObserver(this, 2))
    }
}
