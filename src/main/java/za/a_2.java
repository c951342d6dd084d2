package za;

/** javax.inject.Provider under its R8 name (see analysis/libmap.tsv): Java code cannot see a Kotlin typealias. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
