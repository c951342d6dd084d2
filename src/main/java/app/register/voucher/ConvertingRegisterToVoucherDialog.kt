/*
 * A Hilt-injected dialog fragment that reacts only through its view model's LiveData. initView
 * first registers the shared observers for errors, unauthorized, forbidden and
 * no-secure-connection states. It then watches three streams: initCallService,
 * startConversionToVoucher, whose cart goes to ConvertingDialogResultHandler, and forceToClose,
 * which goes to ConvertingHandler. Every observer is bound to viewLifecycleOwner, so each one
 * stops when the dialog's view is destroyed.
 */
package app.register.voucher

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.injection.InjectedDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.indicators.listeners.FragmentChangeObserver
import app.hilt.fragment.ObserverWrapper
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.notebook_registers.databinding.FragmentConvertingRegisterToVoucherDialogBinding
import pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel

@AndroidEntryPoint
class ConvertingRegisterToVoucherDialog :
    InjectedDialogFragment<FragmentConvertingRegisterToVoucherDialogBinding>(ConvertingVoucherBindingInflater.INFLATER) {

    /**
     * The view model is created lazily on first access and is scoped to this fragment by
     * viewModels().
     */
    val viewModel: ConvertingRegisterToVoucherViewModel by viewModels()


    override fun setupView(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.initCallService.observe(viewLifecycleOwner, FragmentChangeObserver(this, 2))
        viewModel.startConversionToVoucher.observe(
            viewLifecycleOwner,
            ObserverWrapper(13, ConvertingDialogResultHandler(this))
        )
        viewModel.forceToClose.observe(viewLifecycleOwner, ObserverWrapper(13, ConvertingHandler(this)))
    }


    override fun onRestoreView(savedInstanceState: Bundle) {

    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume with isFullScreen false, so the non-full-screen
        // background is restored each time the dialog comes back to the foreground.
        applyCustomBackground(isFullScreen = false)
    }

}
