package provider;

/** javax.inject.Provider under another name (see analysis/libmap.tsv): Java code cannot see a Kotlin typealias. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
