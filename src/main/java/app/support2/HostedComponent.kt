package app.support2

/** A component a ComponentHost hands out; it is prepared, then checked ready, before use. */
interface HostedComponent {
    fun prepare()

    fun verifyReady()
}
