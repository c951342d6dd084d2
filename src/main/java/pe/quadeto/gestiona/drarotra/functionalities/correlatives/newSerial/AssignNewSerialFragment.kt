/*
 * Pairs a seller with a serial series: two spinners are filled from the view model's grouped
 * lists, the chosen item of each is tracked, and the link button is enabled only while both are
 * set. User actions (create, link, pull to refresh) go to the view model, and its LiveData answers
 * come back as dialogs, new lists or a stopped refresh indicator. A confirmed create or link,
 * reported through fragment results, marks the data as updated and reloads both lists.
 * spinnersReady gates both spinner callbacks, so selections and empty-spinner messages are ignored
 * until the first group of lists has been loaded.
 */
package pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial

import android.os.Bundle
import android.widget.Spinner
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.hilt.base.HiltFragment
import app.newserial.AssignNewSerialNavigation
import dagger.hilt.android.AndroidEntryPoint
import databinding.AssignNewSerialBinding
import dialogs.CreateNewSerialDialogFragment
import dialogs.LinkSerialDialog
import javax.inject.Inject
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hideSpinnerDropDown
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.SerialNumber
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.resources3.ViewIds

@AndroidEntryPoint
class AssignNewSerialFragment :
    HiltFragment<AssignNewSerialBinding>(20),
    SwipeRefreshLayout.OnRefreshListener,
    ComponentSpinner.OnEmptySpinnerListener,
    ComponentSpinner.OnItemSelectedSpinnerListener {

    /**
     * Scoped to this fragment by viewModels(); the view model keeps the store data and the "data
     * updated" flag in its saved state.
     */
    internal val viewModel: AssignNewSerialViewModel by viewModels()
    private var sellerSpinner: ComponentSpinner<StoreUserInformation>? = null
    private var seriesSpinner: ComponentSpinner<SerialNumber>? = null
    private var selectedSeller: StoreUserInformation? = null
    private var selectedSeries: SerialNumber? = null
    /**
     * False until the first list group has reached the spinners; both spinner callbacks return
     * early while it is false.
     */
    private var spinnersReady = false

    @Inject
    lateinit var createNewSerialDialog: CreateNewSerialDialogFragment

    @Inject
    lateinit var linkSerialDialog: LinkSerialDialog

    /**
     * Pull-to-refresh does nothing while a load runs; otherwise it reloads with isRefresh true,
     * which skips the view model's startLoading, and the swipe indicator is cleared by the
     * isLoading observer once isLoading reports false.
     */
    override fun onRefresh() {
        if (!viewModel.getIsLoading()) {
            binding.layoutEmpty.gone()
            viewModel.getSellersAndSeries(true)
        }
    }

    /**
     * Resets the selection state before wiring listeners, so a recreated view starts with no
     * selection and ignores spinner callbacks until new lists arrive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        spinnersReady = false
        selectedSeller = null
        selectedSeries = null

        sellerSpinner = view?.findViewById(ViewIds.csSeller)
        seriesSpinner = view?.findViewById(ViewIds.csSeries)

        binding.srlAssignNewSerial.setOnRefreshListener(this)

        binding.csSeller.setOnItemSelectedSpinnerListener(this)
        binding.csSeries.setOnItemSelectedSpinnerListener(this)

        binding.csSeller.setOnEmptySpinnerListener(this)
        binding.csSeries.setOnEmptySpinnerListener(this)

        // Back hands the list behind the "data updated" flag (BUNDLE_IS_DATA_UPDATED), which
        // reloads it after a series was created or linked.
        backNavigation {
            AssignNewSerialNavigation(this, 1).invoke()
        }

        binding.ivBack.setSafeOnClickListener {
            AssignNewSerialNavigation(this, 1).invoke()
        }

        // Only asks the view model; the dialog appears when createNewSerial posts its response.
        binding.btnNewSerial.setSafeOnClickListener {
            viewModel.createNewSerial()
        }

        // The button is enabled only while both selections are non-null (see
        // updateLinkButtonState), so the ids come from the current selections.
        binding.btnLinkSeries.setSafeOnClickListener {
            viewModel.linkSeries(
                storeUserInformationId = selectedSeller?.id.toString(),
                serialNumberId = selectedSeries?.id.toString()
            )
        }

        // Both confirmations get the same reaction: set the "data updated" flag for the back
        // navigation and reload with the full loading state (isRefresh false).
        setFragmentResultListener("BUNDLE_CREATE_NEW_SERIAL_OK") { _, _ ->
            viewModel.saveIdDataUpdated(true)
            viewModel.getSellersAndSeries()
        }

        setFragmentResultListener("BUNDLE_LINK_SERIES_OK") { _, _ ->
            viewModel.saveIdDataUpdated(true)
            viewModel.getSellersAndSeries()
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Only the false case matters: the swipe gesture starts the refresh indicator itself, and
        // it is stopped here.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) binding.srlAssignNewSerial.isRefreshing = false
        }

        viewModel.groupAssignNewSerial.observe(viewLifecycleOwner) { response ->
            // The load clears the group (null) while its requests run; the spinners wait for the lists.
            response ?: return@observe
            binding.apply {
                sellerSpinner?.loadItems(response.listStoreUserInformation)
                seriesSpinner?.loadItems(response.listSerialNumber)
                // Every new list selects its first item again; an empty list (every seller has a
                // series) gives null, which disables linking (the spinner's getItemAtPosition(0)
                // throws on an empty list).
                selectedSeller = response.listStoreUserInformation.firstOrNull()
                selectedSeries = response.listSerialNumber.firstOrNull()
            }

            updateLinkButtonState()
            // A spinner callback that arrives while this is still false is ignored, so the
            // first-item selections stand until the user picks another item.
            spinnersReady = true
        }

        // The dialogs go on the manager whose results this screen listens to (its parent's), so
        // their confirmations reach the listeners above.
        viewModel.createNewSerial.observe(viewLifecycleOwner) { response ->
            createNewSerialDialog.show(parentFragmentManager, response)
        }

        viewModel.linkSeries.observe(viewLifecycleOwner) { response ->
            linkSerialDialog.show(parentFragmentManager, response)
        }

    }

    /**
     * For the seller or series spinner, when hasFocus is true or action is 1, closes that
     * spinner's dropdown and shows its "no sellers" or "no series" message; other spinner ids, and
     * calls made before the lists load, are ignored.
     */
    override fun onFocusChangeSpinnerListener(
        hasFocus: Boolean,
        action: Int,
        spinner: Spinner
    ) {
        if (spinnersReady) {
            when (spinner.id) {
                binding.csSeller.id -> {
                    if (hasFocus || action == 1) {
                        binding.csSeller.hideSpinnerDropDown()
                        showMessageError(resources.getString(R.string.txt_no_sellers_available))
                    }
                }
                binding.csSeries.id -> {
                    if (hasFocus || action == 1) {
                        binding.csSeries.hideSpinnerDropDown()
                        showMessageError(resources.getString(R.string.txt_no_series_available))
                    }
                }
            }
        }
    }

    /**
     * Treats selectedOrPosition as a position among the spinner's items; the safe cast leaves the
     * selection null if the item is not of the expected type, which disables linking.
     */
    override fun onItemSelectedSpinnerListener(
        hasFocus: Boolean,
        selectedOrPosition: Int,
        spinner: Spinner
    ) {
        if (spinnersReady) {
            when (spinner.id) {
                binding.csSeller.id -> selectedSeller = sellerSpinner?.getItemAtPosition(selectedOrPosition) as? StoreUserInformation

                binding.csSeries.id -> selectedSeries = seriesSpinner?.getItemAtPosition(selectedOrPosition) as? SerialNumber
            }
            updateLinkButtonState()
        }
    }

    /**
     * The one place that sets the link button: it is enabled only when a seller and a series are
     * both selected, and disabled in every other case.
     */
    private fun updateLinkButtonState() {
        if (selectedSeller != null && selectedSeries != null) binding.btnLinkSeries.enable() else binding.btnLinkSeries.disable()
    }

}
