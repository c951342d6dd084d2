/*
 * Holds a QuavoZaRepository as a public property and adds no behaviour of its own.
 */
package quavoza

import app.contract.QuavoZaRepository

class QuavoZaUseCaseHolder(val quavoZaRepository: QuavoZaRepository)
