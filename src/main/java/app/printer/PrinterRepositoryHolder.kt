package app.printer

import app.contract.PrinterDataSource

/**
 * Fachada para proveer el repositorio de impresión.
 */
class PrinterRepositoryHolder(val integratorPrinterRepository: PrinterDataSource)
