/*
 * Requests SIRE export files, Excel and text, for a year and month under the session's invoice
 * code. Both methods share one shape: call the remote source and forward a Failure. On Success,
 * non-null data is converted with GenericDownloadResponse.toGenericDownload; null data becomes
 * FailureDataNullError instead.
 */
package app.repository

import app.contract.InvoicingSireRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.local.source.LocalInvoicingArchiveDataSource
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSireDataSource
import session.SessionStore

class SireRepositoryImpl(
    private val remoteSource: RemoteInvoicingSireDataSource,
    val localDataSource: LocalInvoicingArchiveDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : InvoicingSireRepository {

    /**
     * year and month are nullable and forwarded as given; this repository adds no default or check
     * for them.
     */
    override suspend fun fetchSireExcel(year: String?, month: String?) =
        when (val result =
            remoteSource.downloadSireExcel(preferenceManager.getInvoiceCode(), year, month)) {
            is Result.Success -> {
                val response = result.response?.data
                if (response != null) {
                    Result.Success(GenericDownloadResponse.toGenericDownload(response))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }

    /**
     * Same flow as fetchSireExcel, but it calls the text-export endpoint instead.
     */
    override suspend fun fetchSireTxt(year: String?, month: String?) =
        when (val result =
            remoteSource.downloadSireTxt(preferenceManager.getInvoiceCode(), year, month)) {
            is Result.Success -> {
                val response = result.response?.data
                if (response != null) {
                    Result.Success(GenericDownloadResponse.toGenericDownload(response))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }

}
