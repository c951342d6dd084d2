/*
 * Shows a dialog of quote actions (download, print, WhatsApp share, edit) and reports the chosen
 * action to its parent through fragment results before closing. Alongside the view code it carries
 * Hilt component plumbing: a lazily built component manager, a wrapped context returned from
 * getContext and a cloned layout inflater, all set up on attach. Its state is read from the saved
 * bundle, written back on save, and used by updateEditButtons to decide which actions are shown or
 * enabled.
 */
package telnerel.option

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseDialogFragment
import app.extras.BundleExtractors
import app.results.FragmentResults
import app.ui.screens.TelneRelOptionDialogBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.notebook_quotes.dialog.option.TelneRelOptionViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
class TelneRelOptionDialog : BaseDialogFragment<TelneRelOptionDialogBinding>(TelneRelOptionBindingInflater), GeneratedComponentManager<Any> {
    private val viewModel by viewModels<TelneRelOptionViewModel>()
    private var componentManager: FragmentComponentManager? = null
    private var hiltContext: ContextWrapper? = null
    /**
     * Set once by initContext; when true, getContext keeps returning the wrapper even after the
     * fragment's own context is gone.
     */
    private var fallbackContextReady = false
    private var injected = false
    private val lock = Any()

    // INIT. DATA
    private var phoneNumber: String? = null
    private var voucherControl: UnitControl? = null
    private var registerControl: UnitControl? = null
    private var operationsBlocked: Boolean = false

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the manager exists, and
     * the second check inside the lock stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null)
                    componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }
    /**
     * Returns null only while there is no host context and the fallback flag is false; otherwise
     * it builds the wrapper if needed and returns it instead of the raw context.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !fallbackContextReady)
            null
        else {
            initContext()
            return hiltContext
        }
    }
    /**
     * Wraps the superclass factory so viewModels() above obtains TelneRelOptionViewModel through
     * the Hilt fragment factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Indices must match OptionClickListener: 0 and 1 are the top and start spacers, which only
     * dismiss, and 2 to 5 map to download, print, WhatsApp and edit.
     */
    override fun initView(bundle: Bundle?) {
        binding.vSpaceTop.setOnClickListener(OptionClickListener(this, 0))
        binding.vSpaceStart.setOnClickListener(OptionClickListener(this, 1))
        binding.clDownload.setOnClickListener(OptionClickListener(this, 2))
        binding.clPrint.setOnClickListener(OptionClickListener(this, 3))
        binding.clShareByWhatsapp.setOnClickListener(OptionClickListener(this, 4))
        binding.clEdit.setOnClickListener(OptionClickListener(this, 5))
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }
    private fun initContext() {
        // Only the first call builds the wrapper, so later calls reuse it and the fallback flag is
        // not re-evaluated.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            fallbackContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        if (!injected) {
            // The flag is set before resolving, so any later attach of this instance skips the
            // component lookup.
            injected = true
            // Resolves the generated component once for this fragment
            (generatedComponent() as InvoicingProductsViewHolder).javaClass
        }
    }
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails if the fragment is attached again to an activity other than the one its wrapped
        // context was created for.
        Preconditions.checkState(
            hiltContext == null
                    || FragmentComponentManager.findActivity(hiltContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        if (!injected) {
            injected = true
            (generatedComponent() as InvoicingProductsViewHolder).javaClass
        }
    }
    /**
     * Sends the option under BUNDLE_OPTION with the key BUNDLE_OPEN_OPTION_OK, then dismisses,
     * which also fires onDismiss, so a listener sees the OK result followed by the close result.
     */
    fun sendOptionResult(option: String) {
        val bundle = Bundle()
        bundle.putString("BUNDLE_OPTION", option)
        FragmentResults.sendResult(bundle, this, "BUNDLE_OPEN_OPTION_OK")
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, including spacer taps that pick no option.
        FragmentResults.sendResult(Bundle(), this, "BUNDLE_OPEN_OPTION_CLOSE")
        super.onDismiss(dialog)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onResume() {
        super.onResume()
        // Width -2 is ViewGroup.LayoutParams.WRAP_CONTENT; with top-end gravity the dialog sits in
        // the upper trailing corner over a light 0.2 dim.
        applyCustomBackground(width = -2, gravity = Gravity.TOP or Gravity.END, dimAmount = 0.2f)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Nothing is read when there is no saved state, so the fields keep their defaults and
        // updateEditButtons is not called from here.
        savedInstanceState?.let {
            phoneNumber = it.getString("BUNDLE_TXT_PHONE")
            // API 33 and above use the extractor helpers; older versions fall back to
            // getParcelable with a safe cast, so a value of another type becomes null.
            voucherControl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                BundleExtractors.extractVoucherControl(it) as UnitControl?
            else it.getParcelable<Parcelable>("BUNDLE_VOUCHER_CONTROL") as? UnitControl
            registerControl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                BundleExtractors.extractRegisterControl(it) as UnitControl?
            else it.getParcelable<Parcelable>("BUNDLE_REGISTER_CONTROL") as? UnitControl
            operationsBlocked = it.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
            updateEditButtons()
        }
    }

    /**
     * Restores the same four keys as setupView, then refreshes the buttons, so the binding must
     * already exist here.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        phoneNumber = savedInstanceState.getString("BUNDLE_TXT_PHONE")
        voucherControl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            BundleExtractors.extractVoucherControl(savedInstanceState) as UnitControl?
        else savedInstanceState.getParcelable<Parcelable>("BUNDLE_VOUCHER_CONTROL") as? UnitControl
        registerControl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            BundleExtractors.extractRegisterControl(savedInstanceState) as UnitControl?
        else savedInstanceState.getParcelable<Parcelable>("BUNDLE_REGISTER_CONTROL") as? UnitControl
        operationsBlocked = savedInstanceState.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
        updateEditButtons()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys must match the ones read in setupView and onRestoreView, otherwise the state is
        // lost on recreation.
        outState.putString("BUNDLE_TXT_PHONE", phoneNumber)
        outState.putParcelable("BUNDLE_VOUCHER_CONTROL", voucherControl)
        outState.putParcelable("BUNDLE_REGISTER_CONTROL", registerControl)
        outState.putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", operationsBlocked)
    }

    fun updateEditButtons() {
        binding.apply {
            // Edit is shown only with edit access, both controls null and operations not blocked;
            // for example, access granted with a non-null registerControl still hides it.
            if (!viewModel.isHasAccessEditQuote)
                clEdit.gone()
            else if (voucherControl != null || registerControl != null || operationsBlocked)
                clEdit.gone()
            else clEdit.visible()
            // A blank number such as all spaces counts like null: the WhatsApp option stays
            // visible but is disabled and half transparent.
            if (phoneNumber == null || phoneNumber?.isBlank() == true) {
                clShareByWhatsapp.isEnabled = false
                clShareByWhatsapp.alpha = 0.5f
            } else {
                clShareByWhatsapp.isEnabled = true
                clShareByWhatsapp.alpha = 1f
            }
        }
    }
}
