/*
 * Fetches a paged notebook document report and requests an Excel download of it from a remote API,
 * turning every outcome into a Result. Both methods follow one pipeline: a connectivity check
 * through setRetryAndCheckNetwork, the API call, then an HTTP-level success check, a null-body
 * check and a body-level success check. A body that reports failure is mapped by its status code
 * to a typed failure. Non-successful HTTP responses and thrown exceptions are handed to
 * NetworkHandler. The implementation holds only the injected api and networkHandler, so the two
 * calls share no mutable state.
 */
package pe.quadeto.gestiona.data.network.source

import connectivity.setRetryAndCheckNetwork
import pe.quadeto.gestiona.common.ktx.concatCodeError
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.FailureBadRequest
import pe.quadeto.gestiona.common.platform.FailureConflict
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureMakePayment
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.FailurePayloadTooLarge
import pe.quadeto.gestiona.common.platform.FailureServer
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.NotebookDocumentReportApi
import pe.quadeto.gestiona.data.network.remote.retrofit.BadRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ConflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultFailureMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DetectedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ForbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.PayloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.PaymentRequiredMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerBadGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServiceUnavailableMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.UnauthorizedMessage
import pe.quadeto.gestiona.data.network.response.product.DataNotebookDocumentReportResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse

/**
 * Callers get a Result in every case: a failure is returned as Result.Failure, and an exception
 * from the API call is converted by the implementation rather than thrown.
 */
interface RemoteNotebookDocumentReportDataSource {
  /**
   * Every filter and paging argument is nullable and is passed to the API unchanged, with no
   * validation here.
   */
  suspend fun getDataNotebookDocumentReport(
    notebookCode: String?, nextPage: Int?,
    from: String?, to: String?, perPage: Int?
  ): Result<BaseResponse<DataNotebookDocumentReportResponse>>

  /**
   * Takes the same notebook code and date range as the report query but no paging arguments.
   */
  suspend fun downloadExcelNotebookDocumentReport(
    notebookCode: String?, from: String?, to: String?
  ): Result<BaseResponse<GenericDownloadResponse>>

  /**
   * The two overrides are identical except for the API method called and the response type carried
   * by the Result.
   */
  class RemoteNotebookDocumentReportDataSourceImpl(
    private val api: NotebookDocumentReportApi,
    private val networkHandler: NetworkHandler
  ) : RemoteNotebookDocumentReportDataSource {

    // A false result from the connectivity check returns the network failure without touching the
    // API.
    override suspend fun getDataNotebookDocumentReport(
      notebookCode: String?, nextPage: Int?,
      from: String?, to: String?, perPage: Int?
    ): Result<BaseResponse<DataNotebookDocumentReportResponse>> = when (setRetryAndCheckNetwork(0, networkHandler)) {
      // The user-facing message is a fixed Spanish literal rather than one of the imported message
      // constants.
      false -> Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
      true -> try {
        // Anything thrown from here down to the status mapping, including while reading the error
        // body, is caught below and passed to parseException.
        val response = api.getDataNotebookDocumentReport(notebookCode, nextPage, from, to, perPage)
        // Success at the HTTP level does not mean the request was processed. The body carries its
        // own success flag and status, which are checked next.
        if (response.isSuccessful) {
          val body = response.body()
          // A successful HTTP response with no body becomes a generic FailureNone rather than a
          // success.
          if (body != null)
            // Only a body for which isProcessedSuccessfully() returns true is returned as
            // Result.Success. Any other body is converted to a failure.
            when (body.isProcessedSuccessfully()) {
              true -> Result.Success(body)
              false -> {
                // Maps the status reported in the body to a typed failure
                val code = body.status
                // A body that reports failure but carries no status gets the same generic
                // FailureNone as a missing body.
                if (code == null)
                  Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                else when (code) {
                  // Each branch passes the body message to ifNullOrBlank along with a per-status
                  // message constant, then adds the code through concatCodeError. A body with
                  // status 409, for example, yields FailureConflict built from its message or
                  // ConflictMessage together with 409.
                  400 -> Result.Failure(
                    FailureBadRequest(concatCodeError(ifNullOrBlank(body.message, BadRequestMessage), code))
                  )
                  401 -> Result.Failure(
                    FailureUnauthorized(concatCodeError(ifNullOrBlank(body.message, UnauthorizedMessage), code))
                  )
                  402 -> Result.Failure(
                    FailureMakePayment(concatCodeError(ifNullOrBlank(body.message, PaymentRequiredMessage), code))
                  )
                  403 -> Result.Failure(
                    FailureForbidden(concatCodeError(ifNullOrBlank(body.message, ForbiddenMessage), code))
                  )
                  409 -> Result.Failure(
                    FailureConflict(concatCodeError(ifNullOrBlank(body.message, ConflictMessage), code))
                  )
                  413 -> Result.Failure(
                    FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(body.message, PayloadTooLargeMessage), code))
                  )
                  500 -> Result.Failure(
                    FailureDetected(concatCodeError(ifNullOrBlank(body.message, DetectedMessage), code))
                  )
                  // The statuses 502, 503 and every unlisted code all produce FailureServer and
                  // differ only in the message constant. A status of 418, for example, falls to
                  // the else branch with ServerMessage.
                  502 -> Result.Failure(
                    FailureServer(concatCodeError(ifNullOrBlank(body.message, ServerBadGatewayMessage), code))
                  )
                  503 -> Result.Failure(
                    FailureServer(concatCodeError(ifNullOrBlank(body.message, ServiceUnavailableMessage), code))
                  )
                  else -> Result.Failure(
                    FailureServer(concatCodeError(ifNullOrBlank(body.message, ServerMessage), code))
                  )
                }
              }
            }
          else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
        } else networkHandler.analyzeResponseFailure(
          response.code(),
          ifNullOrBlank(response.errorBody()?.string(), DefaultFailureMessage)
        )
      } catch (throwable: Exception) {
        // parseException converts the caught exception into the Result, so the exception does not
        // reach the caller.
        networkHandler.parseException(throwable)
      }
    }

    // Follows the same check order and status mapping as getDataNotebookDocumentReport. A change
    // to one mapping usually has to be repeated in the other.
    override suspend fun downloadExcelNotebookDocumentReport(
      notebookCode: String?, from: String?, to: String?
    ): Result<BaseResponse<GenericDownloadResponse>> = when (setRetryAndCheckNetwork(0, networkHandler)) {
      false -> Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
      true -> try {
        // The response type is GenericDownloadResponse wrapped in BaseResponse, so the download
        // result is read from the body like any other payload.
        val response = api.downloadExcelNotebookDocumentReport(notebookCode, from, to)
        if (response.isSuccessful) {
          val body = response.body()
          if (body != null)
            when (body.isProcessedSuccessfully()) {
              true -> Result.Success(body)
              false -> {
                // Maps the status reported in the body to a typed failure
                val code = body.status
                // As in the report query, a failing body with no status gets the generic
                // FailureNone.
                if (code == null)
                  Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                else when (code) {
                  400 -> Result.Failure(
                    FailureBadRequest(concatCodeError(ifNullOrBlank(body.message, BadRequestMessage), code))
                  )
                  401 -> Result.Failure(
                    FailureUnauthorized(concatCodeError(ifNullOrBlank(body.message, UnauthorizedMessage), code))
                  )
                  402 -> Result.Failure(
                    FailureMakePayment(concatCodeError(ifNullOrBlank(body.message, PaymentRequiredMessage), code))
                  )
                  403 -> Result.Failure(
                    FailureForbidden(concatCodeError(ifNullOrBlank(body.message, ForbiddenMessage), code))
                  )
                  409 -> Result.Failure(
                    FailureConflict(concatCodeError(ifNullOrBlank(body.message, ConflictMessage), code))
                  )
                  413 -> Result.Failure(
                    FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(body.message, PayloadTooLargeMessage), code))
                  )
                  500 -> Result.Failure(
                    FailureDetected(concatCodeError(ifNullOrBlank(body.message, DetectedMessage), code))
                  )
                  502 -> Result.Failure(
                    FailureServer(concatCodeError(ifNullOrBlank(body.message, ServerBadGatewayMessage), code))
                  )
                  503 -> Result.Failure(
                    FailureServer(concatCodeError(ifNullOrBlank(body.message, ServiceUnavailableMessage), code))
                  )
                  else -> Result.Failure(
                    FailureServer(concatCodeError(ifNullOrBlank(body.message, ServerMessage), code))
                  )
                }
              }
            }
          else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
        } else networkHandler.analyzeResponseFailure(
          response.code(),
          ifNullOrBlank(response.errorBody()?.string(), DefaultFailureMessage)
        )
      } catch (throwable: Exception) {
        // Exceptions from the download call, the body checks or reading the error body all end up
        // here.
        networkHandler.parseException(throwable)
      }
    }
  }
}
