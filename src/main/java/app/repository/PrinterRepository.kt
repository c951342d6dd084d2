/*
 * Reads, saves and test-prints printer settings through the remote integrator printer source. Each
 * call hands a remote Failure back unchanged. A Success is unwrapped and its data or byte stream
 * converted to a PrinterConfiguration or Bitmap, while an empty body or empty data turns into a
 * Failure with FailureDataNullError. Saving builds the request itself and returns the
 * configuration carried in the response.
 */
package app.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.contract.PrinterDataSource
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.PrinterConfigurationResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPrinterDataSource
import pe.quadeto.gestiona.domain.request.PrinterConfigurationRequest
import pe.quadeto.gestiona.domain.request.TicketConfigurationRequest
import session.SessionStore
import pe.quadeto.gestiona.common.model.PrinterConfiguration

/**
 * preferenceManager is a plain constructor parameter, not a property, so it is not kept after
 * construction.
 */
class PrinterRepository (
    private val remoteSource: RemoteIntegratorPrinterDataSource,
    private val mockDataSource: MockDataSource,
    preferenceManager: SessionStore
): PrinterDataSource {

    override suspend fun fetchPrinterConfiguration(printerId: String): Result<PrinterConfiguration> {
        return when (val response = remoteSource.getPrinterConfiguration(printerId)) {
            is Result.Failure -> response
            is Result.Success -> {
                val remotePrinterConfigurationResponse = response.response?.data
                remotePrinterConfigurationResponse?.let { PrinterConfigurationResponse.toPrinterConfiguration(it) }
                    ?.let { Result.Success(it) } ?: Result.Failure(
                    FailureDataNullError("¡Ocurrió un error!")
                )
            }
        }
    }

    override suspend fun fetchTestTicketBitmap(): Result<Bitmap> {
        return when (val response = remoteSource.getTicketToTest()) {
            is Result.Failure -> response
            is Result.Success -> {
                // The body's byte stream is decoded straight into a Bitmap, and a missing body
                // leads to the Failure branch.
                response.response?.byteStream()?.let { Result.Success(BitmapFactory.decodeStream(it)) } ?: Result.Failure(
                    FailureDataNullError("¡Ocurrió un error!")
                )
            }
        }
    }

    override suspend fun savePrinterConfiguration(
        printerId: String,
        width: Int,
        height: Int
    ): Result<PrinterConfiguration> {
        // width goes into paperWidthDelta and height into informationSizeDelta, both wrapped in a
        // TicketConfigurationRequest; for example, width 2 and height -1 are sent as those two
        // deltas, as given.
        return when (val response = remoteSource.savePrinterConfiguration(
            printerId,
            PrinterConfigurationRequest(
                ticketConfigurationRequest = TicketConfigurationRequest(
                    paperWidthDelta = width,
                    informationSizeDelta = height
                )
            )
        )) {
            is Result.Failure -> response
            is Result.Success -> {
                val responsePrinterConfigurationResponse = response.response?.data
                // The returned configuration comes from the response data and is not rebuilt from
                // the arguments.
                responsePrinterConfigurationResponse?.let { PrinterConfigurationResponse.toPrinterConfiguration(it) }
                    ?.let { Result.Success(it) } ?: Result.Failure(
                    FailureDataNullError("¡Ocurrió un error!")
                )
            }
        }
    }

}
