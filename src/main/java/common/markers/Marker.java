/*
 * Declares an empty interface with no methods to tag types.
 */
package common.markers;

public interface Marker {}
