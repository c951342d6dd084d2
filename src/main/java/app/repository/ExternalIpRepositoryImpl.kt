/*
 * Wraps a remote external IP address data source for the ExternalIpRepository contract; its class
 * body declares no members.
 */
package app.repository

import app.contract.ExternalIpRepository
import pe.quadeto.gestiona.data.network.source.RemoteExternalIpAddressDataSource

class ExternalIpRepositoryImpl(
    private val remoteExternalIpAddressDataSource: RemoteExternalIpAddressDataSource
) : ExternalIpRepository {


}
