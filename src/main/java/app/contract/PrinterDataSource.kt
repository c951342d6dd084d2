/*
 * Suspending printer calls that read or save a configuration by printerId with width and height,
 * and that fetch a test ticket Bitmap.
 */
package app.contract

import android.graphics.Bitmap
import pe.quadeto.gestiona.common.model.PrinterConfiguration
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; PrinterRepository implements it.
 */
interface PrinterDataSource {
    suspend fun fetchPrinterConfiguration(printerId: String): Result<PrinterConfiguration>
    suspend fun fetchTestTicketBitmap(): Result<Bitmap>
    suspend fun savePrinterConfiguration(printerId: String, width: Int, height: Int): Result<PrinterConfiguration>
}
