/*
 * Declares an empty interface with no methods or constants, usable only as a type.
 */
package app.invoicing.stock;

public interface UpdateStockMarker {}
