package app.support2

/** Something that holds a HostedComponent (see app.support.prepareComponent). */
interface ComponentHost {
    fun getComponent(): HostedComponent
}
