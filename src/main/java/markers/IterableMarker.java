package markers;

/** kotlin.jvm.internal.markers.KMappedMarker under the name the code uses. */
public interface IterableMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
