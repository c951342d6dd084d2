/*
 * Makes socket.SocketIntegratorManagerImpl available as SocketIntegratorClient in app.socket.
 */
package app.socket

typealias SocketIntegratorClient = socket.SocketIntegratorManagerImpl
