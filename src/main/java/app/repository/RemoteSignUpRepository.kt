/*
 * Holds a sign-up remote source and a mock source but declares no members, so `SignUpRepository`
 * must have no abstract members.
 */
package app.repository

import contract.SignUpRepository
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSignUpDataSource

class RemoteSignUpRepository(
    private val remoteSource: RemoteSignUpDataSource,
    private val mockDataSource: MockDataSource
): SignUpRepository {

}
