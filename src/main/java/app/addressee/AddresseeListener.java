/*
 * Empty interface with no methods; implementers take on no obligations.
 */
package app.addressee;

public interface AddresseeListener {

}
