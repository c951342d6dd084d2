/*
 * Shows the confirmation of a created purchase and ends the hosting activity with RESULT_OK. The
 * purchase code is kept in purchaseCode, saved under the BUNDLE_PURCHASE_CODE key, and read back
 * in setupView and onRestoreView. When the code is blank, a string resource is shown in its place.
 * The confirm button, the back-navigation handler and setResultAndFinish all end through
 * finishFragment.
 */
package pe.quadeto.gestiona.jalrovo.creation.confirm

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ConfirmGarvoNexBinding
import extensions.setResultCode
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.jalrovo.R

@AndroidEntryPoint
class ConfirmGarvoNexFragment :
    InjectedFragment<ConfirmGarvoNexBinding>(ConfirmGarvoNexBinding::inflate) {

    private val viewModel: ConfirmGarvoNexViewModel by viewModels()

    /**
     * Empty until it is read from saved state; a blank value makes the text view show a fallback
     * string.
     */
    private var purchaseCode: String = ""

    /**
     * The ?. calls skip both steps when the fragment is not attached to an activity.
     */
    private fun finishFragment() {
        activity?.setResultCode(Activity.RESULT_OK)
        activity?.finish()
    }

    internal fun setResultAndFinish() = finishFragment()

    override fun initView(savedInstanceState: Bundle?) {
        binding.confirmButton.setOnClickListener {
            finishFragment()
        }
        backNavigation { finishFragment() }
        // The back button goes through the activity's back handling instead of calling
        // finishFragment directly.
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        purchaseCode = savedInstanceState.getString("BUNDLE_PURCHASE_CODE", "")
        binding.tvPurchaseCode.setText(
            purchaseCode.ifNullOrBlank { getString(R.string.purchase_without_correlative) }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_PURCHASE_CODE", purchaseCode)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        if (savedInstanceState != null) {
            purchaseCode = savedInstanceState.getString("BUNDLE_PURCHASE_CODE", "")
            binding.tvPurchaseCode.text = purchaseCode
                .ifNullOrBlank { getString(R.string.purchase_without_hint) }
        } else {
            // With no saved state there is no code to show, so the activity is finished at once
            // with RESULT_OK.
            finishFragment()
        }
    }
}
