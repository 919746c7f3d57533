/*
 * Reads the privacy-policy and service-agreement addresses from string resources each time they
 * are asked for.
 */
package unnamed

import com.cszswallpaper.beauty.R

/** The agreement pages: settings R.string.privacy_policy_url and service_agreement_url. */
object AgreementUrls {
    val instance get() = this

    /**
     * Needs NetworkInitializer.init first, because reading its lateinit context before then
     * throws.
     */
    val privacyPolicyUrl: String get() = NetworkInitializer.context.getString(R.string.privacy_policy_url)

    val serviceAgreementUrl: String get() = NetworkInitializer.context.getString(R.string.service_agreement_url)

    fun privacyPolicyUrl() = privacyPolicyUrl

    /**
     * privacyUrl and privacyPolicyUrl answer the same string, as do serviceUrl and
     * userAgreementUrl.
     */
    fun privacyUrl() = privacyPolicyUrl

    fun serviceUrl() = serviceAgreementUrl

    fun userAgreementUrl() = serviceAgreementUrl
}

typealias ServiceUrls = AgreementUrls
typealias AppGlobal = AgreementUrls
