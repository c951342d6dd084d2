package quavoza

import notebookboxdata.QuavoZaRepository

/**
 * Only holds the repository; it has no logic of its own.
 */
class QuavoZaUseCaseHolder(val quavoZaRepository: QuavoZaRepository)
