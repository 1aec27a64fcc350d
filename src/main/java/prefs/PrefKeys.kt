/*
 * Each constant's own name serves as its preferences key, through keyName.
 */
package prefs

/** Keys of the values IdentityStore keeps in its preferences file. */
enum class PrefKeys {
    USER_ID,
    AUTH_TOKEN,
    FEEDBACK_EMAIL,
    LOGIN_TIME,
    PROFILE,
    PROFILE_COMPLETED,
    PERMISSIONS_GRANTED,
    ONBOARDING_DONE,
    REFERRER,
    COUNTRY,
    LANGUAGE,
    IDENTIFIER,
    INSTALLATION_UUID,
    DEVICE_ID,
    STRING_SET,
    FcmToken,
    LastLocaleSync,
    STARTUP_FLAG,
    PHONE_NO,
    LOGIN_PHONE_NO,
    CHANNEL_ID,
    REMEMBER_ME,
    RhwkqueczjCaxlywXpilakweEiodkjyxjRbozpq;

    /**
     * Renaming or recasing a constant, such as FcmToken, changes its key, and values saved under
     * the old name are then no longer read.
     */
    fun keyName(): String = name
}
