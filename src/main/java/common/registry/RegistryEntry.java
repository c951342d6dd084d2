package common.registry;

/** A tree of the app's debug log (timber.log.Timber.Tree), the type of GlobalRegistry's slots. */
public abstract class RegistryEntry extends timber.log.Timber.Tree {
}
