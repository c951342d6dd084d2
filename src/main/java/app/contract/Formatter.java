/*
 * Empty interface that declares no methods, so it only serves as a type.
 */
package app.contract;

public interface Formatter {
}
