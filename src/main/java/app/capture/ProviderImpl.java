package app.capture;

import app.constants.EncodedConstants;
import app.filter2.TagFilter;

import java.util.Set;

import labels2.ResponseTextMapper;

public final class ProviderImpl implements TagFilter {
    @Override
    public final Set getTags() {
        EncodedConstants constants = ResponseTextMapper.strings;
        Set builder = new java.util.LinkedHashSet();
        builder.add(ResponseTextMapper.resolveKey(""));
        return builder;
    }

    @Override
    public final boolean isEnabled() {
        return defaults.FilterDefaults.isEnabled(this);
    }
}
