/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package app.contract;

public interface Reporter {
}
