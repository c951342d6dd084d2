/*
 * Dialog fragment for viewing and saving a user's permissions in one store and one permission
 * domain. setupView or onRestoreView fills four string fields from the bundle, draws the header,
 * and asks the view model for grouped permissions. initView creates the adapter and wires the
 * buttons and observers. The list stream fills the adapter, the save button sends the adapter's
 * items back, and a true finish flag returns a result and closes the dialog.
 */
package app.permissions.update

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ScopedComponentContainer
import app.extras.LiveDataObserverWrapper
import app.invoicing.notificationlist.ListNotificationProvidersLambda
import app.invoicing.notificationlist.ViewModelFactoryProducer
import app.profile.edit.BaseBindingFragment
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGroupPermissionsAdapter
import pe.quadeto.gestiona.common.databinding.FragmentListUserPermissionsDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.integrator_profiles.permissions.PermissionsUserViewModel
import tls.NavigationHelper

class UserPermissionsDialogFragment :
    BaseBindingFragment<FragmentListUserPermissionsDialogBinding>(
        FragmentListUserPermissionsDialogBinding::inflate
    ) {
    /**
     * Created in initView. DialogClickListener and PermissionsObserver both read it, so no click
     * or list emission may reach them before initView has run.
     */
    lateinit var permissionsAdapter: RvGroupPermissionsAdapter

    private val listProvider = ListNotificationProvidersLambda(this, 18)
    /**
     * NONE means the lazy takes no lock, so it must only be read from one thread.
     * ViewModelProviderLambda casts its value to ViewModelStoreOwner.
     */
    private val storeOwnerLazy =
        lazy(LazyThreadSafetyMode.NONE, ListNotificationProvidersLambda(listProvider, 19))
    /**
     * The delegate gets the view model class, a store supplier (action 0), a factory producer and
     * a creation-extras supplier (action 1), all tied to the same owner lazy.
     */
    private val viewModelDelegate =
        ScopedComponentContainer(
            PermissionsUserViewModel::class,
            ViewModelProviderLambda(storeOwnerLazy, 0),
            ViewModelFactoryProducer(this, storeOwnerLazy, 16),
            ViewModelProviderLambda(storeOwnerLazy, 1)
        )

    /**
     * Resolved through the delegate on every access.
     */
    val permissionsViewModel: PermissionsUserViewModel
        get() = viewModelDelegate.getValue() as PermissionsUserViewModel

    /**
     * These four fields are written in onSaveInstanceState and read back in setupView or
     * onRestoreView.
     */
    var storeNickname = ""
    var permissionDomain = ""
    var storeId = ""
    var userId = ""

    /**
     * Compares the domain with the DomainEnum values after uppercasing both sides, so the match
     * ignores case. A value matching INVOICE gets the electronic invoice title, one matching
     * NOTEBOOK gets the digital notebook title, and anything else gets the generic title.
     */
    fun updateHeader() {
        binding.tvStoreNumber.text = storeNickname

        val title = if (permissionDomain.uppercase() ==
            DomainEnum.INVOICE.value.uppercase()
        ) {
            resources.getString(R.string.txt_electronic_invoice_permissions)
        } else if (permissionDomain.uppercase() == DomainEnum.NOTEBOOK.value.uppercase()) {
            resources.getString(R.string.txt_digital_notebook_permissions)
        } else {
            resources.getString(R.string.txt_permissions)
        }
        binding.tvTitle.text = title
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener(DialogClickListener(this, 0))
        binding.btnSave.setOnClickListener(DialogClickListener(this, 1))

        permissionsAdapter = RvGroupPermissionsAdapter(mutableListOf())
        binding.rvGroupPermissions.adapter = permissionsAdapter
        // With no animator, adapter changes redraw without animation.
        binding.rvGroupPermissions.itemAnimator = null
        binding.rvGroupPermissions.layoutManager = LinearLayoutManager(requireContext())

        registerErrorObserver(permissionsViewModel)
        unauthorizedObserver(permissionsViewModel)
        forbiddenObserver(permissionsViewModel)
        noSecureConnectionObserver(permissionsViewModel)
        // Every stream is observed with viewLifecycleOwner, so delivery stops when the view is
        // destroyed. PermissionsObserver action 0 handles loading, 1 the list and 2 the finish
        // flag.
        permissionsViewModel
            .isLoading
            .observe(
                viewLifecycleOwner,
                LiveDataObserverWrapper(
                    22,
                    PermissionsObserver(
                        this, 0
                    )
                )
            )

        permissionsViewModel
            .onTotalErrorMessage
            .observe(
                viewLifecycleOwner,
                LiveDataObserverWrapper(
                    22,
                    ErrorMessageObserver(this)
                )
            )

        permissionsViewModel
            .listGroupPermissions
            .observe(
                viewLifecycleOwner,
                LiveDataObserverWrapper(
                    22,
                    PermissionsObserver(
                        this, 1
                    )
                )
            )

        permissionsViewModel
            .isFinished
            .observe(
                viewLifecycleOwner,
                LiveDataObserverWrapper(
                    22,
                    PermissionsObserver(
                        this, 2
                    )
                )
            )
    }

    /**
     * Missing keys read as empty strings here. The header and the list are then reloaded for the
     * restored ids.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        storeNickname = savedInstanceState.getString("BUNDLE_STORE_NICKNAME", "")
        permissionDomain = savedInstanceState.getString("BUNDLE_PERMISSION_DOMAIN", "")
        storeId = savedInstanceState.getString("BUNDLE_STORE_ID", "")
        userId = savedInstanceState.getString("BUNDLE_USER_ID", "")

        updateHeader()
        permissionsViewModel.getListGroupPermissions(permissionDomain, storeId, userId)
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(
            isFullScreen = false
        )
    }

    /**
     * Uses the same keys that setupView and onRestoreView read, so a recreated dialog requests the
     * same permissions.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_STORE_NICKNAME", storeNickname)
        outState.putString("BUNDLE_PERMISSION_DOMAIN", permissionDomain)
        outState.putString("BUNDLE_STORE_ID", storeId)
        outState.putString("BUNDLE_USER_ID", userId)
    }

    /**
     * Each field passes the bundle string to ifNullOrBlank, or null when there is no bundle, with
     * a DefaultStringProvider as the fallback. The header is then drawn and the list requested.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        storeNickname = ifNullOrBlank(
            savedInstanceState?.getString("BUNDLE_STORE_NICKNAME"),
            DefaultStringProvider.DEFAULT_NICKNAME
        )

        permissionDomain = ifNullOrBlank(
            savedInstanceState?.getString("BUNDLE_PERMISSION_DOMAIN"),
            DefaultStringProvider.DEFAULT_PERMISSION_DOMAIN
        )

        storeId = ifNullOrBlank(
            savedInstanceState?.getString("BUNDLE_STORE_ID"),
            DefaultStringProvider.DEFAULT_STORE_ID
        )

        userId = ifNullOrBlank(
            savedInstanceState?.getString("BUNDLE_USER_ID"),
            DefaultStringProvider.DEFAULT_USER_ID
        )

        updateHeader()
        permissionsViewModel.getListGroupPermissions(permissionDomain, storeId, userId)
    }
}
