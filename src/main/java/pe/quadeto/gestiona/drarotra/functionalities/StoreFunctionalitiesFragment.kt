/*
 * Shows a menu of functions for the current store and sends each tap to a screen or a message,
 * with dialogs for changing the store. initView builds the menu once from integrator permissions
 * and the store type, then wires buttons, fragment-result listeners and view-model observers. Each
 * later store-data update pushes that same cached list back into the adapter.
 * navigateToFunctionality needs a company id and a store id on the current store; without them it
 * clears preferences and opens authentication. The two dialog fields hold the dialog now on screen
 * so a later step can dismiss it.
 */
package pe.quadeto.gestiona.drarotra.functionalities

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.store.sync.StoreFunctionalitiesFragmentAction
import app.store.sync.StoreFunctionalitiesResultObserver
import app.store.sync.StoreFunctionalitiesSingleParamAction
import app.store.sync.StoreFunctionalitiesTwoParamAction
import app.reports.ClickHandler
import income.balance.load.HiltFragment
import app.ui.binding3.FragmentStoreFunctionalitiesBinding
import dialogs.ChangeStoreDialogFragment
import dialogs.StoreOptionDialog
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StoreFunctionalitiesEnum
import pe.quadeto.gestiona.common.adapter.RvNavigationAdapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getCustomInt
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.getStoreFunctionalities
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.model.ItemGenericNavigate
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.resources3.ViewIds

class StoreFunctionalitiesFragment : HiltFragment<FragmentStoreFunctionalitiesBinding>(28) {
    /**
     * Scoped to this fragment. Its currentDataInfoStore is the store that navigation and the
     * change-store dialog read.
     */
    val viewModel: StoreFunctionalitiesViewModel by viewModels()
    private lateinit var rvStoreFunctionalitiesAdapter: RvNavigationAdapter
    /**
     * Set each time the change-store dialog opens and cleared only by onChangeStore, so it may
     * still point to a dialog the user already closed.
     */
    var pendingCallback: ChangeStoreDialogFragment? = null
    /**
     * Set by onChangeStore and dismissed, then cleared, when the open-option result arrives; null
     * while no option dialog is tracked.
     */
    var pendingDelegate: StoreOptionDialog? = null
    /**
     * Computed once in initView; every later adapter refresh reuses this exact list, so the rows
     * never change with new store data.
     */
    private var storeFunctionalities: List<ItemGenericNavigate> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        val ctx = requireContext()
        //Necesitamos obtener los permisos de Integrator
        val integratorPermission = viewModel.getIntegratorPermissions()
        // When no store is loaded, the safe call passes null to isTypeNRUS, so that extension
        // decides the result for a missing store.
        val dataInfoStore = viewModel.currentDataInfoStore
        //Generamos la data de las Funcionalidades
        storeFunctionalities = ctx.getStoreFunctionalities(
            integratorPermission,
            dataInfoStore?.store.isTypeNRUS()
        )
        // Atrás
        backNavigation(::onClickBack)
        // Botón Seleccionar Tienda
        binding.btnChangeStore.setSafeOnClickListener { onClickChangeStore() }
        // Botón opciones (seleccionar para vender)
        binding.tvOption.setOnClickListener(ClickHandler(this, 27))
        // Botón atrás
        binding.btnBack.setOnClickListener { onClickBack() }
        // Open Store Option Callback
        setFragmentResultListener("BUNDLE_OPEN_OPTION_OK") { k, b -> onOpenStoreOption(b); StoreFunctionalitiesTwoParamAction(this, 1)(k, b) }
        //Change Store callback
        setFragmentResultListener("BUNDLE_CHANGE_STORE_OK") { k, b -> StoreFunctionalitiesTwoParamAction(this, 2)(k, b) }
        //RecyclerView
        val emptyList = ArrayList<ItemGenericNavigate>()
        // The adapter starts empty and is filled only after the layout manager is attached; taps
        // that deliver a null item are ignored.
        rvStoreFunctionalitiesAdapter = RvNavigationAdapter(emptyList) { functionality, _ ->
            functionality?.let { navigateToFunctionality(it.id) }
        }
        binding.rvStoreFunctionalities.adapter = rvStoreFunctionalitiesAdapter
        binding.rvStoreFunctionalities.layoutManager = LinearLayoutManager(requireActivity())
        rvStoreFunctionalitiesAdapter.update(storeFunctionalities)
        // Observers
        //Errores
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        //Loading
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            StoreFunctionalitiesSingleParamAction(this, 2).invoke(loading)
        }
        //Data Store
        viewModel.dataInfoStore.observe(viewLifecycleOwner) { dataInfoStore ->
            onSuccessGetStoreInfo(dataInfoStore)
            // onSuccessGetStoreInfo ignores its argument and re-sends the cached list, so the rows
            // are identical before and after each update.
            StoreFunctionalitiesSingleParamAction(this, 3).invoke(dataInfoStore)
        }
        //Device Token Error
        // Each event is one failed send.
        viewModel.sendDeviceTokenError.observe(viewLifecycleOwner) { handleDeviceTokenError(true) }
        //Success Change Store
        viewModel.isChangeStoreSuccess.observe(viewLifecycleOwner) { handleChangeStoreSuccess(true); StoreFunctionalitiesResultObserver(this, 1).onChanged(it) }
        //Error Change Store
        viewModel.isChangeStoreError.observe(viewLifecycleOwner) { handleChangeStoreError(true) }
        // Only a true result triggers a new data request; false does nothing.
        getNavigationResultV2<Boolean>("BUNDLE_IS_DATA_UPDATED") { isStoreDataUpdated ->
            if (isStoreDataUpdated) refreshStoreInfo()
        }
        // A store returned by a child screen goes through the same list refresh as one observed
        // from the view model.
        getNavigationResultV2<DataInfoStore>("BUNDLE_DATA_INFO_STORE") { dataInfoStore ->
            onSuccessGetStoreInfo(dataInfoStore = dataInfoStore)
        }
    }


    /**
     * Back returns to the stores list with the updated flag (ignored while loading).
     */
    private fun onClickBack() {
        StoreFunctionalitiesFragmentAction(this, 1)()
    }

    private fun onClickChangeStore() {
        // A new dialog is built on every click; any earlier pendingCallback is replaced without
        // being dismissed here.
        val callback = ChangeStoreDialogFragment()
        // The dialog's title names the store; it reads the nickname from its arguments.
        callback.arguments = Bundle().apply { putString("BUNDLE_STORE_NICKNAME", viewModel.currentDataInfoStore?.nickname) }
        // Kept so a confirmation opened later (StoreFunctionalitiesTwoParamAction) dismisses this one first.
        pendingCallback = callback
        // This dialog uses parentFragmentManager while the option dialog uses
        // childFragmentManager, so each can be dismissed only through its stored reference.
        callback.show(parentFragmentManager, "CHANGE_STORE_DIALOG")
    }

    private fun onOpenStoreOption(bundle: Bundle) {
        // If no option dialog is tracked, nothing is dismissed, but store data is still requested.
        pendingDelegate?.dismiss()
        pendingDelegate = null
        refreshStoreInfo()
    }

    /**
     * Close the change store dialog, then open the option dialog with the given bundle as its
     * arguments. Not called: the confirmation's result changes the store
     * (StoreFunctionalitiesTwoParamAction 2), the option icon opens the option dialog (ClickHandler 27).
     */
    private fun onChangeStore(bundle: Bundle) {
        pendingCallback?.dismiss()
        pendingCallback = null
        //Fragment
        val delegate = StoreOptionDialog()
        // The result bundle is handed over unchanged as the dialog's arguments.
        delegate.arguments = bundle
        pendingDelegate = delegate
        delegate.show(childFragmentManager, "STORE_OPTION_DIALOG")
    }

    private fun handleDeviceTokenError(isError: Boolean) {
        // The only caller passes true, so every error event shows one message.
        if (isError) showMessageError(getString(R.string.error_device_token_information))
    }

    private fun handleChangeStoreSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            refreshStoreInfo()
        }
    }

    private fun handleChangeStoreError(isError: Boolean?) {
        // Only an exact true shows the message; false or null stays silent.
        if (isError == true) showMessageError(resources.getString(R.string.errorChangingStore))
    }

    private fun refreshStoreInfo() {
        // The answer comes back through the dataInfoStore observer registered in initView, which
        // refreshes the adapter.
        viewModel.getDataEndpoints()
    }

    private fun onSuccessGetStoreInfo(dataInfoStore: DataInfoStore?) {
        createDiffUtilAndActualize(newList = storeFunctionalities)
    }

    private fun createDiffUtilAndActualize(newList: List<ItemGenericNavigate>) {
        rvStoreFunctionalitiesAdapter.update(newList)
    }

    fun navigateToFunctionality(id: Int) {
        //Antes de ir y dependiendo a la vista a la que se va a redirigir,
        //tenemos que verificar que los datos de DataInfoStore no sean nulos
        val dataInfoStore = viewModel.currentDataInfoStore
        val companyId = dataInfoStore?.companyId
        val storeId = dataInfoStore?.storeId
        // This also catches a null store, because both ids are then null. For example, a store
        // with companyId "" goes to authentication.
        if (companyId.isNullOrBlank() || storeId.isNullOrBlank()) {
            viewModel.clearPreference()
            navigateToActivity("pe.quadeto.gestiona.integrator_authentication.AuthActivity", true)
            return
        }
        // Each destination receives the current store under the same key this fragment listens to
        // for returned stores.
        val bundle = Bundle().apply { putParcelable("BUNDLE_DATA_INFO_STORE", dataInfoStore) }
        // Any id not matched below throws, so both the list from getStoreFunctionalities and a
        // restored saved id must hold one of these seven enum values.
        when (id) {
            StoreFunctionalitiesEnum.ID_STORE_DATA.value ->
                findNavController().navigate(ViewIds.action_storeFunctionalitiesFragment_to_storeDataFragment,
                    bundle)
            //Funciones próximamente
            StoreFunctionalitiesEnum.ID_STORE_GOALS.value -> {
                // Goals has no screen yet; tapping it only shows a coming-soon message and the
                // fragment stays put.
                showMessageInformation(resources.getString(R.string.txt_coming_soon))
            }
            //Funciones habilitadas
            StoreFunctionalitiesEnum.ID_SELLERS.value ->
                findNavController().navigate(ViewIds.action_storeFunctionalitiesFragment_to_sellersFragment,
                    bundle)
            // Accountant behaves like goals: it shows a message and does not navigate.
            StoreFunctionalitiesEnum.ID_ACCOUNTANT.value -> {
                showMessageInformation(resources.getString(R.string.txt_coming_soon))
            }
            StoreFunctionalitiesEnum.ID_BANK_ACCOUNT_NUMBER.value ->
                findNavController().navigate(ViewIds.action_storeFunctionalitiesFragment_to_bankAccountsFragment,
                    bundle)
            StoreFunctionalitiesEnum.ID_TAXES.value ->
                findNavController().navigate(ViewIds.action_storeFunctionalitiesFragment_to_taxTypesFragment,
                    bundle)
            StoreFunctionalitiesEnum.ID_ASSIGNED_CORRELATIVES.value ->
                findNavController().navigate(ViewIds.action_storeFunctionalitiesFragment_to_fenteLioFragment,
                    bundle)
            //Si no se encuentra el código manda una IllegalArgumentException
            else -> throw IllegalArgumentException("Not a valid ItemGenericNavigate for StoreFunctionalitiesFragment")
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // On first creation the bundle is null, so nothing is replayed.
        savedInstanceState?.also { bundle ->
            val storeFuncionalityId = bundle.getCustomInt("BUNDLE_STORE_FUNCTIONALITY_ID", -1)
            // With -1 as the default, a missing key is skipped, while a saved id such as that of
            // sellers reopens its screen through the same id checks and store-id checks as a tap.
            if (storeFuncionalityId != -1) navigateToFunctionality(storeFuncionalityId)
        }
    }
}
