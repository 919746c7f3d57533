/*
 * A user counts as a VIP only when isVip equals 1; having no stored user, or any other value,
 * leaves ads on.
 */
package unnamed

/** Whether the user is a VIP, as the server's user data says (a new user is not); a VIP sees no ads. */
object VipManager {
    fun getInstance() = this

    fun isVip() = UserManager.userInfo?.isVip == 1
}

/** The ad switch of the preview screens: ads are off for a VIP. */
object AdConfig {
    fun getInstance() = this

    fun isAdDisabled() = VipManager.isVip()
}
