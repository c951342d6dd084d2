/*
 * Exposes two members of the injected socket manager: it casts the manager to InvoicingSocket to
 * read c privately, and publishes e as invoicingDataSource. The cast runs at construction and
 * throws ClassCastException if the manager is not an InvoicingSocket.
 */
package app.repository

import app.contract.InvoicingRepository
import app.datasource.InvoicingSocket
import socket.SocketInvoicingManager

class InvoicingRepositoryImpl(
    val socketInvoicingManager: SocketInvoicingManager
) : InvoicingRepository {
    private val _integratorChannel = (socketInvoicingManager as InvoicingSocket).c
    val invoicingDataSource = socketInvoicingManager.e
}
