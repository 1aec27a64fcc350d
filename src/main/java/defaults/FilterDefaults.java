package defaults;

import app.filter2.TagFilter;

/** The default of TagFilter.isEnabled: a filter is enabled unless it says otherwise. */
public final class FilterDefaults {
    public static boolean isEnabled(TagFilter filter) {
        return true;
    }
}
