package contract;

/** dagger.internal.Factory under its R8 name (see analysis/libmap.tsv): Java code cannot see a Kotlin typealias. */
public interface c_2<T> extends dagger.internal.Factory<T> {
}
