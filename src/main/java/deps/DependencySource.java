package deps;

/** javax.inject.Provider under the name the code uses. */
public interface DependencySource<T> extends javax.inject.Provider<T> {
}
