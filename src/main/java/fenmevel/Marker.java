/*
 * Empty interface: implementing it adds only a type, no methods.
 */
package fenmevel;

public interface Marker {}
