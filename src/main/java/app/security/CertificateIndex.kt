/*
 * Indexes CA certificates by subject name so that the issuer of a certificate can be found.
 * Candidates matching its issuer name are confirmed by verifying its signature with their public
 * key.
 */
package app.security

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CertificateIndex internal constructor(vararg caCerts: X509Certificate) : IssuerResolver {
    private val certsByIssuer: MutableMap<X500Principal, MutableSet<X509Certificate>> = mutableMapOf()

    init {
        for (cert in caCerts) {
            val subject = cert.subjectX500Principal
            // Keyed by subject, not issuer. Several certificates with the same subject share one
            // set, kept in constructor order.
            val certsBySubject = certsByIssuer.getOrPut(subject) { mutableSetOf() }
            certsBySubject.add(cert)
        }
    }

    override fun findIssuerCertificate(cert: X509Certificate): X509Certificate? {
        // Returns the first candidate whose key verifies the signature. Returns null when no
        // subject matches or none verifies.
        return certsByIssuer[cert.issuerX500Principal]?.find {
            try {
                cert.verify(it.publicKey)
                true
            } catch (ex: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Two indexes are equal when they map the same subjects to the same certificate sets.
        return other === this || other is CertificateIndex && other.certsByIssuer == certsByIssuer
    }

    override fun hashCode(): Int {
        return certsByIssuer.hashCode()
    }
}
