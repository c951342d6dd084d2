/*
 * Empty interface: it declares no methods and adds no obligations.
 */
package app.contract;

public interface Provider2 {
}
