package app.security

import java.security.cert.X509Certificate

/** Finds the trusted CA certificate that issued (and signed) a given certificate. */
interface IssuerResolver {
    fun findIssuerCertificate(cert: X509Certificate): X509Certificate?
}
