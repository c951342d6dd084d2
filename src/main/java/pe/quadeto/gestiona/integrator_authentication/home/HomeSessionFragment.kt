package pe.quadeto.gestiona.integrator_authentication.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHomeSessionBinding
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.ktx.getButtonCoordinate
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class HomeSessionFragment :
    app.hilt.fragment.HiltBaseFragment<FragmentHomeSessionBinding>(19) {
    private val viewModel: HomeSessionViewModel by viewModels()
    private lateinit var buttonCoordinate: ButtonCoordinate

    override fun initView(savedInstanceState: Bundle?) {
        buttonCoordinate = requireActivity().getButtonCoordinate()

        binding.mbCreateAccountPlan.setSafeOnClickListener {
            (requireActivity() as HomeSessionActivity).goToRegister()
        }

        binding.mbSignInPlan.setSafeOnClickListener {
            (requireActivity() as HomeSessionActivity).goToLogin()
        }

        binding.business.setSafeOnClickListener {
            openTermsAndConditions()
        }

        registerErrorObserver(this, viewModel)

        // LiveData gives its last value to every new observer. Events for which vezAnterior() is
        // true are skipped, so a re-observed view does not replay them.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { evento ->
            if (evento.vezAnterior()) return@Observer
            showLoading(evento.lo)
        })

        viewModel.dataAuthSuccess.observe(viewLifecycleOwner, ::getDataUserSuccess)
        viewModel.dataAuthError.observe(viewLifecycleOwner, ::getDataUserError)

        // A user-data success starts the device-token step with the progress dialog shown. The
        // home screen opens only after localDeviceTokenSuccess.
        viewModel.dataUserSuccess.observe(viewLifecycleOwner, Observer { evento ->
            if (evento.vezAnterior()) return@Observer
            handleProgressDialog(true)
            viewModel.getRegisterDeviceToken()
        })

        // Auth errors and user-data errors share one handler, so both failures end the flow the
        // same way.
        viewModel.dataUserError.observe(viewLifecycleOwner, ::getDataUserError)

        viewModel.localDeviceTokenSuccess.observe(viewLifecycleOwner, Observer { evento ->
            if (evento.vezAnterior()) return@Observer
            openHomeScreen()
        })

        viewModel.localDeviceTokenError.observe(viewLifecycleOwner, ::getDeviceTokenError)

        viewModel.sendDeviceTokenSuccess.observe(viewLifecycleOwner, ::getDeviceTokenSuccess)
        viewModel.sendDeviceTokenError.observe(viewLifecycleOwner, ::getDeviceTokenError)

        viewModel.termsAndConditionsSuccess.observe(viewLifecycleOwner, Observer { evento ->
            if (evento.vezAnterior()) return@Observer
        })
        viewModel.termsAndConditionsError.observe(viewLifecycleOwner, ::getGenericError)
    }
}
