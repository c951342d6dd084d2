package supply;

/** javax.inject.Provider under the name the code uses. */
public interface InstanceSupplier<T> extends javax.inject.Provider<T> {
}
