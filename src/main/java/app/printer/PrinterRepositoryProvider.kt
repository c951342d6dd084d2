package app.printer

import app.contract.PrinterDataSource

/**
 * Fachada para proveer el repositorio de impresión.
 */
class PrinterRepositoryProvider(val integratorPrinterRepository: PrinterDataSource)
