/*
 * Empty interface that declares nothing, so it only marks implementing types.
 */
package app.contract;

public interface Navigator {
}
