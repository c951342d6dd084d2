/*
 * Empty interface that declares no methods, serving only as a type.
 */
package app.contract;

public interface Repository {
}
