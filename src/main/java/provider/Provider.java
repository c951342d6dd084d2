package provider;

/** javax.inject.Provider under the name the code uses. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
