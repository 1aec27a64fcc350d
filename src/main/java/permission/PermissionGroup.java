package permission;

import android.os.Build;

import java.util.Set;

import app.filter2.TagFilter;

import app.text.StringTable;

import app.util.FragmentViewModelKt;

import labels2.ResponseTextMapper;

import app.collections2.u0_2;

import yw.g_2;

public final class PermissionGroup
        implements TagFilter
{

    @Override
    public Set getTags()
    {
        StringTable strings = ResponseTextMapper.strings;
        g_2 builderList = new g_2();
        int version = Build.VERSION.SDK_INT;
        Set result;
        if (version <= Build.VERSION_CODES.S_V2) {
            builderList.add(ResponseTextMapper.resolveKey(""));
            builderList.add(ResponseTextMapper.resolveKey(""));
        }
        if (version >= Build.VERSION_CODES.TIRAMISU) {
            builderList.add(ResponseTextMapper.resolveKey(""));
        }
        result = u0_2.a(builderList);
        return result;
    }

    @Override
    public boolean isEnabled()
    {
        return FragmentViewModelKt.isDefaultEnabled(this);
    }
}
