package app.garvonex.base;

/**
 * Declares no members, so implementing it only tags a type and adds no obligations.
 */
public interface GarvoNexMarker {
}
