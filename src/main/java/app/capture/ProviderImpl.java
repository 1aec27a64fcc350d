package app.capture;

import app.constants.EncodedConstants;
import app.filter2.TagFilter;

import java.util.Set;

import labels2.ResponseTextMapper;

public final class ProviderImpl implements TagFilter {
    @Override
    public final Set getTags() {
        EncodedConstants constants = ResponseTextMapper.strings;
        yw.g_2 builder = new yw.g_2();
        builder.add(ResponseTextMapper.resolveKey(""));
        return xw.u0_2.a(builder);
    }

    @Override
    public final boolean isEnabled() {
        return y.o_2.u(this);
    }
}
