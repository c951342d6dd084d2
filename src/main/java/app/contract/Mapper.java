/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package app.contract;

public interface Mapper {
}
