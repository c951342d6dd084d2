/*
 * Runs the SIRE download and archive requests on viewModelScope and publishes their results
 * through three event and LiveData pairs. The TXT and Excel downloads each start loading and then
 * hand the work to a coroutine helper that receives this view model; the use cases and mutable
 * events it may need are public properties. Only the archive lookup is kept in job, so clear
 * cancels that lookup alone, and the downloads end only with the scope.
 */
package pe.quadeto.gestiona.invoicing_sire

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import app.res2.DownloadPdfCoroutine
import app.res2.FindArchiveCoroutine
import app.res2.addArchiveOnIoCoroutine
import app.res2.excelDownloadResultCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import invoicing.sire.SireRepositoryHolder
import invoicing.sire.SireRepositoryWrapper

@HiltViewModel
class InvoicingSireViewModel @Inject constructor(
    val downloadSireTxtUseCase: SireRepositoryWrapper,
    val downloadSireExcelUseCase: SireRepositoryHolder,
    val addArchiveUseCase: InvoicingSireArchiveAdder,
    val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {
    /**
     * Holds only the latest archive lookup; download coroutines are not tracked here.
     */
    private var job: Job? = null
    /**
     * The mutable event is public, while the fragment observes the read-only LiveData view
     * declared next to it.
     */
    val _downloadTxt = SingleLiveEvent<GenericDownload>()
    val downloadTxt: LiveData<GenericDownload> = _downloadTxt

    val _downloadExcel = SingleLiveEvent<GenericDownload>()
    val downloadExcel: LiveData<GenericDownload> = _downloadExcel

    val _archiveFound = SingleLiveEvent<Archive>()
    val archiveFound: LiveData<Archive> = _archiveFound

    fun addArchive(archive: Archive) {
        viewModelScope.launch {
            addArchiveOnIoCoroutine(this@InvoicingSireViewModel, archive)
        }
    }

    fun clear() {
        job?.cancel()
    }

    /**
     * Loading starts before the coroutine is launched. A null from or to is passed through
     * unchanged.
     */
    fun downloadSireExcel(from: String?, to: String?) {
        startLoading()
        viewModelScope.launch {
            excelDownloadResultCoroutine(this@InvoicingSireViewModel, from, to)
        }
    }

    fun downloadSireTxt(from: String?, to: String?) {
        startLoading()
        viewModelScope.launch {
            DownloadPdfCoroutine(this@InvoicingSireViewModel, from, to).invoke(this)
        }
    }

    fun getArchiveByIdAndClassName(id: Long, className: String) {
        // Cancelling first means only the lookup for the most recent download can publish to
        // archiveFound.
        job?.cancel()
        job = viewModelScope.launch {
            FindArchiveCoroutine(this@InvoicingSireViewModel, id, className).invoke()
        }
    }

    /**
     * Read from the preference manager on each call, not cached in this view model.
     */
    fun getApplicationId(): String {
        return preferenceUseCase.preferenceManager.applicationId
    }

    fun getFolderName(): String {
        return preferenceUseCase.preferenceManager.folderName
    }
}
