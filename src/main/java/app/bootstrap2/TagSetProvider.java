package app.bootstrap2;

import java.util.Set;

import app.collections2.SetUtils;
import app.filter2.TagFilter;
import defaults.FilterDefaults;
import labels2.ResponseTextMapper;

public final class TagSetProvider implements TagFilter {
  @Override
  public final Set getTags() {
    return SetUtils.setOf(ResponseTextMapper.resolveKey(""));
  }

  @Override
  public final boolean isEnabled() {
    return FilterDefaults.isEnabled(this);
  }
}
