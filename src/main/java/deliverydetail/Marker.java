/*
 * Empty marker interface that declares no methods.
 */
package deliverydetail;

public interface Marker {
}
