/*
 * Conscrypt hostname verifier type with a shared instance kept in INSTANCE.
 */
package tls;

import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptHostVerifier implements ConscryptHostnameVerifier {

    public static final ConscryptHostVerifier INSTANCE = new ConscryptHostVerifier();

}
