/*
 * Empty interface with no methods, so implementers take on nothing.
 */
package app.contract;

public interface Validator {
}
