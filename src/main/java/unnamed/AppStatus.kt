/*
 * Declares the consent and ad checks that the application itself answers, as AppInitializer's cast
 * relies on.
 */
package unnamed

/** The app's run-time state: privacy consent, and whether the splash and other ads may show. */
interface AppStatus {
    fun isAdLimited(): Boolean
    fun agreePrivacy()
    fun isPrivacyAgreed(): Boolean
    fun isSplashEnabled(): Boolean
    fun shouldShowAd(): Boolean
}
