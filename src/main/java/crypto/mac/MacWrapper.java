/*
 * Checks the entries of a v2.m_2 before wrapping them. b walks every list in primitives.q. For
 * each entry whose key h is an n, it compares the entry's prefix bytes c with macKey.b(). It
 * throws GeneralSecurityException at the first mismatch, and otherwise returns new
 * p_2(primitives). a and c both return y6.j_2.class.
 */
package crypto.mac;

import j$.util.concurrent.ConcurrentHashMap;

import crypto.mac.n;
import crypto.mac.p_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public final class MacWrapper implements y6.m_2 {
    public static final Logger LOGGER = Logger.getLogger(MacWrapper.class.getName());
    public static final byte[] LEGACY_PREFIX = {0};
    public static final MacWrapper INSTANCE = new MacWrapper();

    @Override
    public final Class a() {
        return y6.j_2.class;
    }

    @Override
    public final Class c() {
        return y6.j_2.class;
    }

    @Override
    public final Object b(v2.m_2 primitives) throws GeneralSecurityException {
        // Every MAC key must carry the output prefix its entry was registered with
        for (Object list : ((ConcurrentHashMap) primitives.q).values()) {
            for (y6.k_2 entry : (List<y6.k_2>) list) {
                y6.b_2 key = entry.h;
                // Entries whose key is not an n are not checked.
                if (key instanceof n) {
                    n macKey = (n) key;
                    byte[] outputPrefix = entry.c;
                    // l7.a_2.a receives a copy, not the entry's own array; a null prefix is passed
                    // on as null.
                    l7.a_2 immutableBytes = l7.a_2.a(outputPrefix == null ? null : Arrays.copyOf(outputPrefix, outputPrefix.length));
                    if (!immutableBytes.equals(macKey.b())) {
                        throw new GeneralSecurityException("Mac Key with parameters " + macKey.c() + " has wrong output prefix (" + macKey.b() + ") instead of (" + immutableBytes + ")");
                    }
                }
            }
        }
        return new p_2(primitives);
    }
}
