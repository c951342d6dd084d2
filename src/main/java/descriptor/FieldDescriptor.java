/*
 * Pairs a name with a properties map and bases equality, hashing and text form on both. ofName
 * builds one with an empty map.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor
{
    public final String name;
    /**
     * Stored exactly as passed, with no copy made here, so later changes to the map change what
     * equals and hashCode return.
     */
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor ofName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (other instanceof FieldDescriptor) {
                FieldDescriptor descriptor = (FieldDescriptor)other;
                String otherName = descriptor.name;
                result = this.name.equals(otherName) && this.properties.equals(descriptor.properties);
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        byte multiplier = 31;
        // For ofName("id"), the empty map hashes to 0, so the result is "id".hashCode() * 31.
        int hash = name.hashCode() * multiplier + this.properties.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Prints only the map's values, so descriptors that differ only in their keys print alike.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
