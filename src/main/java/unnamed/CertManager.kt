/*
 * Validates a certificate from the app's assets. init must supply the asset path first; otherwise
 * the check answers false.
 */
package unnamed

import com.jallenia.wallpaper.App
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Checks the app certificate shipped as an asset: it must parse as X.509, be within its validity
 * dates and name this package in its subject. A missing or unreadable certificate is not valid.
 */
object CertManager {
    private var assetPath: String? = null

    fun init(assetPath: String) {
        this.assetPath = assetPath
    }

    /**
     * runCatching turns every failure into false: no path, no asset, a parse error, or a
     * certificate that is expired or not yet valid.
     */
    fun isCertValid(): Boolean = runCatching {
        val context = App.globalContext
        val cert = context.assets.open(assetPath!!).use {
            CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate
        }
        cert.checkValidity()
        // A plain substring test on the subject's name string.
        cert.subjectX500Principal.name.contains(context.packageName)
    }.getOrDefault(false)
}
