/*
 * Shows a list of document types, lets the user pick one, and returns the pick to the caller as a
 * fragment result. Tapping a row runs selectDocumentType, which stores the row's id in
 * documentTypeId and re-checks the download button. That button calls sendDownload, which posts
 * the id and dismisses. setupView fills the list from the bundle it is given; onRestoreView does
 * the same and also restores the chosen id, and onSaveInstanceState writes both back under the
 * same keys. The adapter is lateinit, so initView must run before either setup method touches it.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.invoicing.BundleArguments
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV15Adapter
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentDownloadDocumentTypeBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.model.Type
import results.FragmentResults

class DownloadDocumentTypeDialogFragment : GlobalBaseDialogFragment<FragmentDownloadDocumentTypeBinding>(FragmentDownloadDocumentTypeBinding::inflate) {

    /**
     * Kept so that onSaveInstanceState can write the shown list back out; it stays empty until
     * setupView or onRestoreView fills it.
     */
    private var listTypes: List<Type> = ArrayList()
    /**
     * -1 marks that no type is chosen; while it holds, the download button stays disabled and
     * sendDownload does nothing.
     */
    private var documentTypeId: Int = -1

    private lateinit var rvDocumentTypeAdapter: RvGenericTypeV15Adapter


    // =========================================================================================== Selectors
    private fun selectDocumentType(): (Type, Int) -> Unit = { type, _ ->
        documentTypeId = type.id
        validateBtnDownload()
    }

    // =========================================================================================== Actions
    private fun sendDownload() {
        // Checked again here because onDownloadClick in the companion reaches sendDownload without
        // going through the button's enabled state.
        if (documentTypeId != -1){
            val bundle = Bundle()
            bundle.putInt("BUNDLE_DOCUMENT_TYPE_ID", documentTypeId)
            // The caller listens on BUNDLE_DOCUMENT_TYPE_SELECTED_OK and reads the id from
            // BUNDLE_DOCUMENT_TYPE_ID; the result is sent before dismiss.
            FragmentResults.sendResult(bundle, this, "BUNDLE_DOCUMENT_TYPE_SELECTED_OK")
            dismiss()
        }
    }

    // =========================================================================================== UI
    private fun setupRecyclerView() = with(binding){
        // Adapter
        rvDocumentTypeAdapter = RvGenericTypeV15Adapter(arrayListOf(), selectDocumentType())

        rvDocumentType.adapter = rvDocumentTypeAdapter
        rvDocumentType.setHasFixedSize(true)
        // With no item animator, list updates redraw rows without RecyclerView's default change
        // animation.
        rvDocumentType.itemAnimator = null
        rvDocumentType.layoutManager = LinearLayoutManager(activity)
    }

    private fun ui() {
        setupRecyclerView()
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnDownload.setOnClickListener { sendDownload() }
    }

    private fun validateBtnDownload() = with(binding) {
        // For example, a fresh dialog holds -1 and the button stays disabled; once a row with id 2
        // is tapped, the button is enabled.
        val isValid = documentTypeId != -1
        if (isValid) btnDownload.enable() else btnDownload.disable()
    }

    // =========================================================================================== Setup View & Restore View
    override fun initView(savedInstanceState: Bundle?) { ui() }
    override fun setupView(savedInstanceState: Bundle?) {
        // From API 33 the list is read through BundleArguments.getDocumentTypes, and below it
        // through getParcelableArrayList under the key newInstance writes; a null bundle or a null
        // result both give an empty list.
        listTypes = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)  BundleArguments.getDocumentTypes(it) else it.getParcelableArrayList<Type>("BUNDLE_LIST_DOCUMENTS_TYPE")
        } ?: arrayListOf()

        rvDocumentTypeAdapter.update(listTypes)
        validateBtnDownload()
    }
    override fun onRestoreView(savedInstanceState: Bundle) {
        listTypes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleArguments.getDocumentTypes(savedInstanceState)
        } else {
            savedInstanceState.getParcelableArrayList<Type>("BUNDLE_LIST_DOCUMENTS_TYPE")
        } ?: arrayListOf()
        documentTypeId = savedInstanceState.getInt("BUNDLE_DOCUMENT_TYPE_ID")

        rvDocumentTypeAdapter.update(listTypes)
        // The id is handed to the adapter after update, so the adapter already holds the rows it
        // is matched against.
        rvDocumentTypeAdapter.updateById(documentTypeId)
        validateBtnDownload()
    }


    // =========================================================================================== View Life Cycle
    override fun onResume() { super.onResume()
        applyCustomBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) { super.onSaveInstanceState(outState)
        // Written under the same keys that onRestoreView reads back.
        outState.putParcelableArrayList("BUNDLE_LIST_DOCUMENTS_TYPE", listTypes as ArrayList<Type>)
        outState.putInt("BUNDLE_DOCUMENT_TYPE_ID", documentTypeId)
    }

    companion object {
        // The static forms that DownloadDocumentTypeClickListener calls, one per button.
        @JvmStatic
        fun onCloseClick(fragment: DownloadDocumentTypeDialogFragment, view: android.view.View?) = fragment.dismiss()
        @JvmStatic
        fun onDownloadClick(fragment: DownloadDocumentTypeDialogFragment, view: android.view.View?) = fragment.sendDownload()

        /**
         * The dialog over a document: a credit note's (isFromNote) offers PDF and TXT, a voucher's
         * PDF, XML and TXT. The reference travels in its arguments under BUNDLE_REFERENCE.
         */
        fun newInstance(reference: String?, isFromNote: Boolean) = DownloadDocumentTypeDialogFragment().apply {
            val types = if (isFromNote) Type.getListDocumentTypeDownloadedV2() else Type.getListDocumentTypeDownloadedV1()
            arguments = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList takes that type.
                putParcelableArrayList("BUNDLE_LIST_DOCUMENTS_TYPE", ArrayList(types))
                putString("BUNDLE_REFERENCE", reference)
            }
        }
    }
}
