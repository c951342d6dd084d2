/*
 * Empty marker interface that declares no methods.
 */
package invoicing.quote.async;

public interface ListenerMarker {
}
