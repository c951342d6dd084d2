package app.printer

import app.contract.PrinterDataSource

/**
 * Fachada para proveer el repositorio de impresión.
 */
class PrinterRepositoryWrapper(val integratorPrinterRepository: PrinterDataSource)
