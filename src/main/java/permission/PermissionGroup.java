package permission;

import android.os.Build;

import java.util.Set;

import app.filter2.TagFilter;

import app.constants.EncodedConstants;

import defaults.FilterDefaults;

import labels2.ResponseTextMapper;


public final class PermissionGroup
        implements TagFilter
{

    @Override
    public Set getTags()
    {
        EncodedConstants strings = ResponseTextMapper.strings;
        Set builderList = new java.util.LinkedHashSet();
        int version = Build.VERSION.SDK_INT;
        Set result;
        if (version <= Build.VERSION_CODES.S_V2) {
            builderList.add(ResponseTextMapper.resolveKey(""));
            builderList.add(ResponseTextMapper.resolveKey(""));
        }
        if (version >= Build.VERSION_CODES.TIRAMISU) {
            builderList.add(ResponseTextMapper.resolveKey(""));
        }
        result = builderList;
        return result;
    }

    @Override
    public boolean isEnabled()
    {
        return FilterDefaults.isEnabled(this);
    }
}
