/*
 * Implements TagFilter with a one-element tag set whose key is resolved through
 * ResponseTextMapper, and lets FilterDefaults decide, given this instance, whether the filter is
 * enabled.
 */
package app.options2;

import java.util.Set;

import kotlin.collections.SetsKt;
import app.filter2.TagFilter;
import defaults.FilterDefaults;
import labels2.ResponseTextMapper;

public final class ConfigProvider implements TagFilter {
  @Override
  public final Set getTags() {
    return SetsKt.setOf(ResponseTextMapper.resolveKey(""));
  }

  @Override
  public final boolean isEnabled() {
    return FilterDefaults.isEnabled(this);
  }
}
