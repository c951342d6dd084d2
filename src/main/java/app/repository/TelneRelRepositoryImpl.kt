package app.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.contract.TelneRelRepository
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.DataTelneRel
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataTelneRelResponse
import pe.quadeto.gestiona.data.network.response.product.TelneRelResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteTelneRelDataSource
import pe.quadeto.gestiona.domain.request.TelneRelRequestV1
import pe.quadeto.gestiona.domain.request.TelneRelRequestV2
import session.SessionStore

/**
 * Implementación del repositorio para operaciones relacionadas con el Cotizador.
 *
 * @property remoteSource Fuente de datos remota para operaciones en el Back.
 * @property mockDataSource Fuente de datos simulada para pruebas.
 * @property preferenceManager Administrador de preferencias para almacenar datos de sesión.
 */
class TelneRelRepositoryImpl(
    private val remoteSource: RemoteTelneRelDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore,
) : TelneRelRepository {

    /**
     * Descarga una cotización emitida y guardado en la base de datos en formato pdf.
     * @param quoteCode: Código de la cotización que se va descargar.
     * @return Result que contiene la respuesta de la descarga del archivo.
     */
    override suspend fun downloadQuotePdf(quoteCode: String): Result<String?> {
        // This call never turns missing data into a Failure. A null body or null data yields
        // Success with a null string.
        val notebookCode = preferenceManager.notebookCode

        return when (val response = remoteSource.downloadPdfQuote(notebookCode = notebookCode, quoteCode)) {
            is Result.Success -> {
                Result.Success(response = response.response?.data)
            }

            is Result.Failure -> response
        }
    }

    /**
     * Editar una cotización emitida y guardado el la base de datos.
     * @param quoteCode: Código de la cotización que se va editar.
     * @param quote: Data de la cotización que se va enviar para editar.
     * @return Result que contiene la respuesta de la edición de la cotización.
     */
    override suspend fun editQuote(quoteCode: String, quote: TelneRelRequestV2): Result<DataGeneric?> {
        // Only quoteCode and the V2 request come from the caller. The notebook code always comes
        // from the session.
        val notebookCode = preferenceManager.notebookCode

        return when (val response = remoteSource.editQuote(
            notebookCode = notebookCode,
            quoteId = quoteCode,
            telneRelRequestV2 = quote,
        )) {
            is Result.Success -> {
                // Null body or data becomes a Failure with FailureDataNullError. Otherwise the
                // data is mapped to DataGeneric.
                response.response?.data?.let { data ->
                    Result.Success(response = DataGenericResponse.toDataGeneric(data))
                } ?: Result.Failure(
                    exception = FailureDataNullError(
                        message = "¡Ocurrió un error!",
                    )
                )
            }

            is Result.Failure -> response
        }
    }

    /**
     * Obtiene data de cotizaciones para visualizar en el grid.
     * @return Result que contiene la respuesta con lista de data cotización.
     */
    override suspend fun fetchDataQuote(
        page: Int?, filter: String?, type: String?, sort: String?, size: Int?,
    ): Result<DataTelneRel?> {
        // page and size may be null and are forwarded as is, together with the filter, type and
        // sort strings.
        val notebookCode = preferenceManager.notebookCode

        return when (val response = remoteSource.getDataQuote(
            notebookCode = notebookCode,
            nextPage = page,
            search = filter,
            from = type,
            to = sort,
            perPage = size
        )) {
            is Result.Success -> {
                response.response?.data?.let { data ->
                    Result.Success(response = DataTelneRelResponse.toDataTelneRel(data))
                } ?: Result.Failure(
                    exception = FailureDataNullError(
                        message = "¡Ocurrió un error!",
                    )
                )
            }

            is Result.Failure -> response
        }
    }

    /**
     * Obtiene toda la información de una cotización emitida y guardado el la base de datos.
     * @param quoteCode: Código de la cotización que se va obtener el detalle.
     * @return Result que contiene la respuesta del detalle de la cotización.
     */
    override suspend fun fetchQuoteDetail(quoteCode: String): Result<TelneRel?> {
        val notebookCode = preferenceManager.notebookCode

        return when (val response = remoteSource.getQuoteDetail(notebookCode = notebookCode, quoteCode)) {
            is Result.Success -> {
                // A quote detail is returned only when data is present. Null data becomes a
                // Failure.
                response.response?.data?.let { data ->
                    Result.Success(response = TelneRelResponse.toTelneRel(data))
                } ?: Result.Failure(
                    exception = FailureDataNullError(
                        message = "¡Ocurrió un error!",
                    )
                )
            }

            is Result.Failure -> response
        }
    }

    /**
     * Obtiene el ticket para imprimir una cotización.
     * @param quoteCode Código de la cotización que se va a imprimir.
     * @return Result que contiene la respuesta con la imagen del ticket.
     */
    override suspend fun fetchTicketToQuote(quoteCode: String): Result<Bitmap?> {
        // The ticket arrives as a raw body rather than a wrapped data field.
        val notebookCode = preferenceManager.notebookCode

        return when (val response = remoteSource.getTicketToQuote(notebookCode = notebookCode, quoteId = quoteCode)) {
            is Result.Success -> {
                // The raw body is read as a byte stream and decoded as an image. A null body gives
                // a Failure. BitmapFactory.decodeStream returns null for bytes it cannot decode,
                // so such a body still yields Success with a null Bitmap.
                response.response?.byteStream()?.let {
                    val responseData = BitmapFactory.decodeStream(it)
                    Result.Success(response = responseData)
                } ?: Result.Failure(
                    exception = FailureDataNullError(
                        message = "¡Ocurrió un error!",
                    )
                )
            }

            is Result.Failure -> response
        }
    }

    /**
     * Imprimir una cotización emitida.
     * @param quoteCode Código de la cotización que se va a imprimir.
     * @return Result que contiene la respuesta de impresión de la cotización.
     */
    override suspend fun printQuote(quoteCode: String): Result<GenericPrint?> {
        val notebookCode = preferenceManager.notebookCode

        return when (val response = remoteSource.printQuote(notebookCode = notebookCode, quoteId = quoteCode)) {
            is Result.Success -> {
                // Missing data counts as an unsuccessful print (false), but the result is still
                // Success. The message is passed through and may be null.
                val successPrint = response.response?.data ?: false
                val messagePrint = response.response?.message
                Result.Success(response = GenericPrint(status = successPrint, message = messagePrint))
            }

            is Result.Failure -> response
        }
    }

    /**
     * Emite una nueva cotización y se guarda en la base de datos.
     * @param quote Data de la cotización que se va emitir.
     * @return Result que contiene la respuesta de la emisión de la cotización.
     */
    override suspend fun sendQuote(quote: TelneRelRequestV1): Result<DataGeneric?> {
        // Creation sends a V1 request, while editing sends a V2 request.
        val notebookCode = preferenceManager.notebookCode

        return when (val response = remoteSource.sendQuote(notebookCode = notebookCode, telneRelRequestV1 = quote)) {
            is Result.Success -> {
                // Null body or data becomes a Failure. Otherwise the data is mapped to
                // DataGeneric. A remote Failure is returned unchanged.
                response.response?.data?.let { data ->
                    Result.Success(response = DataGenericResponse.toDataGeneric(data))
                } ?: Result.Failure(
                    exception = FailureDataNullError(
                        message = "¡Ocurrió un error!",
                    )
                )
            }

            is Result.Failure -> response
        }
    }
}
