package pe.quadeto.gestiona.notebook_deliveries.info.detail

import app.invoicing.list.MultiViewAdapter
import notebook.delivery.detail.DetailDeliveryClickHandler
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import ui.layout.bindings.ListWithButtonBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support2.CommonHelpers
import dagger.hilt.internal.Preconditions
import notebook.delivery.detail.DetailFragmentInjector
import dagger.hilt.internal.GeneratedComponentManager
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import java.util.ArrayList
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import dagger.hilt.android.flags.FragmentGetContextFix
class DetailJalbeViaFragment :
    BaseFragment<ListWithButtonBinding>(ListWithButtonBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener,
    GeneratedComponentManager<Any> {

    /** Variables for ViewModel Declaration. */
    val viewModel: DetailJalbeViaViewModel by viewModels()

    /** Variables for DeliveryId. */
    private var deliveryId: String? = null

    /** Variables for List. */
    var notebookAdapter: MultiViewAdapter? = null

    /** Variables for DeliveryId Pending. */
    var pendingDeliveryId: String? = null

    /** Variables for Some Operations Are Blocked. */
    var isSomeOperationsAreBlocked: Boolean = false

    /** Variables for Is From Notification. */
    private var isFromNotification: Boolean = false

    /** Variables for ActivityResultLauncher DeliveryId. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results close this screen; a missing message extra arrives here as
            // null.
            finishWithResult(result.data?.getStringExtra("BUNDLE_MESSAGE_VALUE"))
        }
    }

    /** Wraps the default factory so Hilt can provide the ViewModels of this fragment. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** Called when the user pulls to refresh the list. */
    override fun onRefresh() {
        // Unlike getDeliveryDetail, this path never calls startLoading, because the swipe layout
        // already shows its own indicator.
        viewModel.getDeliveryDetailRefresh(deliveryId)
    }

    /**
     * Called immediately after [onCreateView] has returned, but before any saved state has been
     * restored in to the view.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)

        viewModel.run {
            // Values come back from the ViewModel's saved state, so a recreated view reloads the
            // same delivery.
            deliveryId = getDeliveryId()
            isSomeOperationsAreBlocked = getIsSomeOperationsAreBlocked()
            isFromNotification = getIsFromNotification()

            getDeliveryDetail(deliveryId)
        }
    }

    /**
     * Variables for Initialize View Elements.
     *
     * @param savedInstanceState If non-null, this fragment is being reconstructed from a previous
     * saved state.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        // Values are read and then written back, so the false defaults for absent flags become
        // stored values that survive recreation.
        viewModel.run {
            // Variables for Get Retrieve saved Argument.
            deliveryId = getDeliveryId()
            isSomeOperationsAreBlocked = getIsSomeOperationsAreBlocked()
            isFromNotification = getIsFromNotification()

            // Variables for Set values.
            saveDeliveryId(deliveryId)
            saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked)
            saveIsFromNotification(isFromNotification)

            // Variables for GetDeliveryDetail use case.
            viewModel.getDeliveryDetail(deliveryId)
        }
    }

    /** Variables for Initialize View Elements. */
    override fun initView(savedInstanceState: Bundle?) {
        // region Initialize Active View's
        binding.refreshLayout.setOnRefreshListener(this)
        // region Set Safe OnClickListener of Delivery transaction.
        binding.actionButton.setSafeOnClickListener {
            // The button, back press and successful deletion all leave through the same routing.
            navigateBackOrDashboard(this@DetailJalbeViaFragment)
        }
        // endregion

        // region Set OnBackPressed function
        backNavigation {
            navigateBackOrDashboard(this@DetailJalbeViaFragment)
        }
        // endregion

        // region Set OnClickListener of HeaderPanel Card.
        binding.headerPanel.setSafeOnClickListener {
            // On success the ViewModel sets isCreateDelivery to true, and the observer below
            // opens the delivery creation for the register.
            viewModel.deleteJalbeViaCartsAndContinue()
        }
        // endregion
        // endregion

        // region Variables for Initialize DeliveriesDetail List.
        notebookAdapter = MultiViewAdapter(
            ArrayList(),
            DetailDeliveryClickHandler(this, 0),
            DetailDeliveryClickHandler(this, 1),
            2
        )

        binding.itemList.run {
            adapter = notebookAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // endregion

        // region Variables for Get State Operation View Model
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.run {
            /** Variables for Get isLoading response from ViewModel. */
            isLoading.observe(viewLifecycleOwner) { loading ->
                binding.refreshLayout.isRefreshing = loading
            }

            /** Variables for Get DeliveriesDetail response from ViewModel. */
            listDetailJalbeVia.observe(viewLifecycleOwner) { deliveries ->
                notebookAdapter?.updateSummaries(deliveries)
            }

            /** Variables for Add Total Payment response from ViewModel. */
            onTotalErrorMessage.observe(viewLifecycleOwner) {
                // Any posted total error stops the refresh indicator, whatever its content.
                binding.refreshLayout.isRefreshing = false
            }

            // region Variables for IsDeletedDeliveryTransactions Response.
            isDeletedJalbeVia.observe(viewLifecycleOwner) {
                navigateBackOrDashboard(this@DetailJalbeViaFragment)
            }
            // endregion

            /** Variables for Get Register of the Pending Delivery response from ViewModel. */
            registerId.observe(viewLifecycleOwner) { id ->
                DetailDeliveryClickHandler(this@DetailJalbeViaFragment, 6)(id)
            }

            /** Variables for Get Delivery transaction started response from ViewModel. */
            isCreateDelivery.observe(viewLifecycleOwner) { isCreated ->
                // isCreated is nullable, so only an explicit true opens the delivery creation.
                DetailDeliveryClickHandler(this@DetailJalbeViaFragment, 7)(isCreated == true)
            }
        }
        // endregion
    }

    /** Closes the screen with [Activity.RESULT_OK], passing the optional message back. */
    fun finishWithResult(message: String?) {
        val intent = Intent()
        // Without a message the extra is left out, and the caller's getStringExtra then yields
        // null.
        if (message != null) {
            intent.putExtra("BUNDLE_MESSAGE_VALUE", message)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private var componentManager: ContextWrapper? = null
    private var isRtlLayout: Boolean = false
    @Volatile
    private var generatedComponentManager: FragmentComponentManager? = null
    private val componentLock = Object()
    private var isInjected = false

    override fun getContext(): Context? {
        // With no base context and the flag from initializeInjector false, returns null; otherwise
        // it always returns the componentManager built in initializeInjector.
        if (super.getContext() == null && !isRtlLayout) return null
        initializeInjector()
        return componentManager
    }

    // region Set operation override to load class model state from Activity Context
    override fun onAttach(context: Context) {
        // Fragment.onAttach(Context) calls the onAttach(Activity) overload when a host activity
        // exists, so injection normally happens there first and the guard below skips it.
        super.onAttach(context)
        initializeInjector()
        // Both onAttach overloads reach this block, so the flag keeps injectDetail to a single run
        // per instance.
        if (!isInjected) {
            isInjected = true
            (this.generatedComponent() as DetailFragmentInjector).injectDetail()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the wrapped context, so views inflated for this fragment see
        // it instead of the raw one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val wrapper = componentManager
        // The check fails when a later attach brings a different activity from the one
        // componentManager was built with.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        )

        initializeInjector()
        if (!isInjected) {
            isInjected = true
            (this.generatedComponent() as DetailFragmentInjector).injectDetail()
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking on the @Volatile field: created at most once, and later calls
        // skip the lock.
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    fun initializeInjector() {
        // Built only on the first call, so the context captured is that of the first attach; later
        // calls change nothing.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isRtlLayout = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
    // endregion

    companion object {
        /**
         * Variables for Executes when User request back to previous window, or when an action
         * it's finish. This operation handle the navigation intents.
         *
         * @param instance of [DetailJalbeViaFragment].
         */
        @JvmStatic
        fun navigateBackOrDashboard(instance: DetailJalbeViaFragment) {
            instance.viewModel.run {
                // Reads the saved-state value, not the fragment field, so it is still correct
                // before setupView has run.
                when (getIsFromNotification()) {
                    true -> {
                        val bundle = Bundle().apply {
                            // The dashboard opens on the deliveries screen type.
                            putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.DELIVERIES.value)
                        }

                        instance.navigateToActivity(
                            "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity",
                            true,
                            true
                        ) {
                            it.putExtras(bundle)
                        }
                    }

                    else -> {
                        // prepareFinish runs before finish, and both are skipped when the fragment
                        // has no activity.
                        instance.activity?.let { CommonHelpers.prepareFinish(it, 0) }
                        instance.activity?.finish()
                    }
                }
            }
        }
    }
}
