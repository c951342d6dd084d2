/*
 * Lets the user pick a register type, a download format and a one-month period, then requests a
 * SIRE TXT or Excel download through InvoicingSireViewModel. initView runs its steps in a fixed
 * order: it loads the type lists, builds both adapters, fills them and then wires the button. Each
 * choice goes through validateBtnDownload, which enables the button only when all three are set. A
 * click checks storage permission first; a granted click sends the period to the view model, whose
 * LiveData results flow back into downloadFile. A finished system download triggers an archive
 * lookup, and the archive it finds is opened.
 */
package pe.quadeto.gestiona.invoicing_sire

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentInvoicingSireBinding
import java.util.Locale
import app.res2.InvoicingSireUiHandler
import app.res2.SireDownloadPermissionCallback
import pe.quadeto.gestiona.common.DocumentTypeDownloadedEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV13Adapter
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.component.ComponentYearAndMonth
import pe.quadeto.gestiona.common.component.DisableScrollLinearLayoutManager
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class InvoicingSireFragment : app.hilt.base.HiltFragment<FragmentInvoicingSireBinding>(18),
    ComponentYearAndMonth.OnDateSelectedListener {
    /**
     * Scoped to this fragment, so the same instance outlives rebuilt views and feeds every
     * observer registered in registerObservers.
     */
    val viewModel: InvoicingSireViewModel by viewModels()
    val permissionDownload = getPermissionDownload()

    /**
     * The three user choices; null means not chosen yet, and all three must be non-null before the
     * button is enabled. onClear resets them when the view is destroyed.
     */
    var selectedDateType: DateType? = null
    var selectedRegisterType: Type? = null
    var selectedDownloadFormat: Type? = null

    override fun initView(bundle: Bundle?) {
        // The lists must be set before setupDownloadButton fills the adapters and before the click
        // handler indexes listDownloadFormats at 0 and 1; reading a lateinit list earlier throws.
        listRegisterTypes = Type.getListRegisterTypes()
        listDownloadFormats = Type.getListDownloadFormats()
        // The adapters are only created here and are filled later in setupDownloadButton, so these
        // setup calls must keep this order.
        setupRegisterType()
        setupDownloadFormat()
        setupPeriodSelection()
        setupDownloadButton()
        registerObservers()
    }

    /**
     * Called by ComponentYearAndMonth; a null type clears the period, and the button is then
     * disabled.
     */
    override fun onDateSelectedListener(type: DateType?) {
        selectedDateType = type
        validateBtnDownload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops the selections and cancels any pending archive lookup, so a rebuilt view
        // starts with no register type or format chosen.
        onClear()
    }

    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        // A null id means there is no finished download to match, so no message is shown. The
        // fragment's simple class name goes with the id to the lookup, and the result comes back
        // through archiveFound.
        downloadId?.let {
            showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
            viewModel.getArchiveByIdAndClassName(
                it,
                InvoicingSireFragment::class.simpleName.toString()
            )
        }
    }

    //region Variables
    private lateinit var rvRegisterTypeAdapter: RvGenericTypeV13Adapter
    private lateinit var rvDownloadFormatAdapter: RvGenericTypeV13Adapter
    private lateinit var listDownloadFormats: List<Type>
    private lateinit var listRegisterTypes: List<Type>

    //endregion
    //region Permission
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onPermissionDownloadCallback(it, getPermissionDownload(), "SIRE") }

    /**
     * Both launchers are registered as property initializers, while the fragment is being
     * constructed, because the Activity Result API requires registration before the fragment
     * reaches CREATED. This one serves the Excel format; permissionLauncher serves every other
     * format.
     */
    val downloadActivityLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onPermissionActivityCallBack(it, getPermissionDownload(), "SIRE") }
    //endregion

    //region Observers
    private fun registerObservers() {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Observing with viewLifecycleOwner stops the observers with the view, so a rebuilt view
        // does not stack duplicate observers.
        viewModel.isLoading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner, ::showError)
        // TXT and Excel results share one handler, and downloadFile receives the GenericDownload
        // whatever its format.
        viewModel.downloadTxt.observe(viewLifecycleOwner, ::onReceiveGenericDownload)
        viewModel.downloadExcel.observe(viewLifecycleOwner, ::onReceiveGenericDownload)
        viewModel.archiveFound.observe(viewLifecycleOwner, ::onReceiveArchive)
    }

    //endregion
    //region Observers functions
    private fun onReceiveGenericDownload(download: GenericDownload) {
        downloadFile(download)
    }

    private fun onReceiveArchive(archive: Archive) {
        openArchive(archive, viewModel.getFolderName(), viewModel.getApplicationId())
    }

    private fun onClear() {
        selectedDateType = null
        selectedRegisterType = null
        selectedDownloadFormat = null
        viewModel.clear()
    }

    //endregion
    //region Custom functions
    private fun setupRegisterType() {
        // A tapped row stores that type and revalidates the button. The list starts empty and is
        // filled in setupDownloadButton.
        rvRegisterTypeAdapter = RvGenericTypeV13Adapter(arrayListOf()) { item, _ -> updateRegisterType(item) }
        binding.rvRegisterType.adapter = rvRegisterTypeAdapter
        binding.rvRegisterType.itemAnimator = null
        binding.rvRegisterType.layoutManager = DisableScrollLinearLayoutManager(requireContext())
    }

    private fun setupDownloadFormat() {
        rvDownloadFormatAdapter = RvGenericTypeV13Adapter(arrayListOf()) { item, _ -> updateDownloadFormat(item) }
        binding.rvDownloadFormat.adapter = rvDownloadFormatAdapter
        binding.rvDownloadFormat.itemAnimator = null
        binding.rvDownloadFormat.layoutManager = DisableScrollLinearLayoutManager(requireContext())
    }

    private fun setupPeriodSelection() {
        binding.componentYearAndMonth.setOnDateSelectedListener(this)
    }

    private fun setupDownloadButton() {
        rvRegisterTypeAdapter.update(listRegisterTypes.toMutableList())
        rvDownloadFormatAdapter.update(listDownloadFormats.toMutableList())
        // The period component may already hold a selection, so it is read once here instead of
        // waiting for its first callback. Without this, a preset period would leave the button
        // disabled.
        selectedDateType = binding.componentYearAndMonth.getDateTypeSelected()
        validateBtnDownload()
        binding.btnDownload.setSafeOnClickListener {
            // When permission is missing, validatePermissions asks for it and returns false, so
            // this click does nothing more.
            when (validatePermissions(
                permissionDownload,
                R.string.txt_to_save_the_file_we_need_access_your_storage
            )) {
                true -> {
                    // Period as year followed by the two-digit month
                    val period = selectedDateType?.dataDate?.let {
                        // The month is the calendar's 0-based index, sent counted from 01: December
                        // 2026 gives "202612"; the same value is sent as both ends of the range,
                        // covering a single month.
                        String.format(Locale.ROOT, "%04d%02d", it.year?.toInt(), it.month?.toInt()?.plus(1))
                    }
                    // The format is matched by equality against list positions: element 0 starts
                    // the TXT request and element 1 the Excel one. Any other value, including
                    // null, sends nothing.
                    when (selectedDownloadFormat) {
                        listDownloadFormats[0] -> {
                            viewModel.downloadSireTxt(period, period)
                        }
                        listDownloadFormats[1] -> {
                            viewModel.downloadSireExcel(period, period)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A permission result for the TXT download (permissionLauncher) or for the Excel download
     * (downloadActivityLauncher): granted resumes that download, denied goes to the denial
     * handler (SireDownloadPermissionCallback).
     */
    @Suppress("UNCHECKED_CAST")
    private fun onPermissionDownloadCallback(result: Any?, permissions: Array<String>, tag: String) {
        // RequestMultiplePermissions yields a map from permission name to granted flag, so the
        // cast holds for results coming from these launchers.
        SireDownloadPermissionCallback(this, 0).onActivityResult(result as Map<String, Boolean>)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onPermissionActivityCallBack(result: Any?, permissions: Array<String>, tag: String) {
        SireDownloadPermissionCallback(this, 1).onActivityResult(result as Map<String, Boolean>)
    }

    /**
     * True when storage may be written. Otherwise the reason is shown and the permission is asked
     * through the launcher of the chosen format (Excel or TXT), whose result resumes the download.
     */
    private fun validatePermissions(permissions: Array<String>, messageId: Int): Boolean {
        // When the permissions are already granted, the method returns at once with no message and
        // no launch.
        if (requireContext().hasPermissionDownload(permissions)) return true
        showMessageInformation(getString(messageId))
        // The launcher is chosen by the current format id, not by the list position that the click
        // handler uses.
        if (selectedDownloadFormat?.id == DocumentTypeDownloadedEnum.ID_EXCEL.value) {
            downloadActivityLauncher.launch(permissions)
        } else {
            permissionLauncher.launch(permissions)
        }
        return false
    }

    /** The loading layout follows the view model's loading state (InvoicingSireUiHandler 0). */
    private fun isLoading(isLoading: Boolean) = InvoicingSireUiHandler(this, 0)(isLoading)

    /** A non-null error text is shown (InvoicingSireUiHandler 1). */
    private fun showError(message: String?) = InvoicingSireUiHandler(this, 1)(message)

    /** A finished TXT or Excel request is downloaded and recorded (InvoicingSireUiHandler 2). */
    private fun downloadFile(download: GenericDownload) = InvoicingSireUiHandler(this, 2)(download)

    /** A saved archive is opened from the folder of this application (InvoicingSireUiHandler 4). */
    private fun openArchive(archive: Archive, folderName: String?, applicationId: String?) =
        InvoicingSireUiHandler(this, 4)(archive)

    private fun updateRegisterType(item: Type) {
        selectedRegisterType = item
        validateBtnDownload()
    }

    private fun updateDownloadFormat(item: Type) {
        selectedDownloadFormat = item
        validateBtnDownload()
    }

    /**
     * Keeps the button state and the description text in step with the three choices; each
     * selection change calls it.
     */
    internal fun validateBtnDownload() {
        // The var properties are copied into locals so the null checks below smart-cast them.
        val registerType = selectedRegisterType
        val downloadFormat = selectedDownloadFormat
        val dateType = selectedDateType
        if (registerType != null && downloadFormat != null && dateType != null) {
            // The formatted date is null when the year or the month is missing. For example, a
            // period without a month still enables the button, but the description shows "-" for
            // the period.
            val finalDate = dateType.dataDate.year?.toInt()?.let { year ->
                dateType.dataDate.month?.toInt()?.let { month ->
                    CalendarUtil.customizeDate18(requireContext(), year, month)
                }
            }
            binding.btnDownload.enable()
            binding.tvDownloadDescription.text = resources.getString(
                R.string.txt_you_are_about_to_download_the_string_in_format_string_for_the_period_string,
                getString(registerType.nameId),
                getString(downloadFormat.descriptionId).uppercase(),
                finalDate.ifNullOrBlank { "-" }
            ).getSpannedText()
        } else {
            // While any choice is missing, the button stays disabled and the text asks for all
            // three.
            binding.btnDownload.disable()
            binding.tvDownloadDescription.text =
                resources.getString(R.string.select_the_registration_type_download_format_and_the_respective_period_to_continue_the_download)
                    .getSpannedText()
        }
    }
    //endregion
}
