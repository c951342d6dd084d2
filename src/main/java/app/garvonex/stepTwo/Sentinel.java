/*
 * Declares an empty interface with no methods for this package.
 */
package app.garvonex.stepTwo;

public interface Sentinel {}
