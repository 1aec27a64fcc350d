/*
 * Contract pairing a set of tag strings with an enabled switch.
 */
package app.filter2;

import java.util.Set;

public interface TagFilter {
    Set<String> getTags();

    boolean isEnabled();
}
