/*
 * Builds a space-separated "name/version" description. The set passed at construction is joined
 * once and cached. describe() appends the store's current versions only when the store's version
 * set is non-empty.
 */
package app.libraries;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String libraries;
    public final VersionStore store;

    public LibraryVersionList(Set<LibraryVersion> currentVersions, VersionStore store) {
        this.libraries = joinLibraries(currentVersions);
        this.store = store;
    }

    /**
     * Joins entries in the set's iteration order, with a space only between them. {a/1, b/2} gives
     * "a/1 b/2"; an empty set gives an empty string.
     */
    public static String joinLibraries(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion next = iterator.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        Set versions;
        // Wraps store.versions in an unmodifiable view while holding that set's monitor. The
        // emptiness check below runs after the lock is released.
        synchronized ((HashSet) this.store.versions) {
            versions = DesugarCollections.unmodifiableSet((HashSet) this.store.versions);
        }
        if (!versions.isEmpty()) {
            // Example: libraries "a/1" with currentVersions {c/3} gives "a/1 c/3".
            return this.libraries + " " + joinLibraries(this.store.currentVersions());
        }
        return this.libraries;
    }
}
