/*
 * An empty interface: implementing it gives a class an extra type but no methods.
 */
package app.ui.marker;

public interface Marker {
}
