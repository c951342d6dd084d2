/*
 * Declares a single-method callback that receives an Item and returns nothing.
 */
package callbacks2;

public interface Sink {
    void accept(Item item);
}
