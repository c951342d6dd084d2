/*
 * Declares an empty interface; implementing it requires no methods at all.
 */
package app.quote.free;

public interface TaskListener {

}
