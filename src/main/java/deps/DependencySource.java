package deps;

/** javax.inject.Provider under another name (see analysis/libmap.tsv): Java code cannot see a Kotlin typealias. */
public interface DependencySource<T> extends javax.inject.Provider<T> {
}
