/*
 * Checks for Conscrypt: availability comes from ConscryptState, and a version test accepts 2.1.0
 * or newer.
 */
package conscrypt;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {
    public static boolean isConscryptAvailable() {
        return ConscryptState.available;
    }

    public static boolean isConscryptAtLeast21() {
        Conscrypt.Version version = Conscrypt.version();
        boolean isMajor2 = version.major() == 2;
        // Traced: 2.0.x fails, 2.1.x passes for any non-negative patch, and other majors rely on
        // major > 2 alone, so 3.0 passes and 1.9 fails.
        boolean isAtLeastMinor1 = version.minor() == 1 ? version.patch() >= 0 : version.minor() > 1;
        return (isMajor2) ? isAtLeastMinor1 : version.major() > 2;
    }
}
