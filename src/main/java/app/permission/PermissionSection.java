/*
 * Describes one permission section identified by a numeric type code, 30801, 30802 or 30803. The
 * type selects which permission rows getPermissionGroups builds from the shared SecretStrings
 * configuration. It also selects which remote title and subtitle texts are read from AppServices.
 * Each instance also owns a StateHolder for its status.
 */
package app.permission;

import app.ui.HashUtils;

import app.feed.SecretStrings;

import com.dorsanix.sivq.ui.shared.config.remote.content.text.RemoteText;

import runtime.StateHolder;

import java.util.Collection;

import services.ReflectionFactory;
import services.AppServices;

import app.bootstrap2.TagSetProvider;

import app.cache.ui.PermissionGroupRegistry;

import app.collections2.ScopeUtils;

import rows.RowList;

import app.database.CertificateChain;

import app.booking.CoroutineContext2;

import app.constants.EncodedConstants;

import labels2.ResponseTextMapper;

import app.filter2.TagFilter;

import status.SectionStatus;

public final class PermissionSection {

    public final int type;

    /**
     * Each new section starts from SectionStatus.INITIAL.
     */
    public final StateHolder state = CertificateChain.of(SectionStatus.INITIAL);

    public PermissionSection(int type) {
        this.type = type;
    }

    public final RowList getPermissionGroups() {
        // Builds a fresh list on each call and returns ScopeUtils.copyOf of it, while any other
        // type gives null; the shared config is cast to PermissionGroupRegistry, so it must be
        // that type.
        switch (type) {
            case 30801: {
                CoroutineContext2 config = SecretStrings.defaultConfig;
                RowList result = new RowList();
                EncodedConstants encodedConstants = ResponseTextMapper.strings;
                // Type 30801 puts one resolved header string first, then the groups from
                // getPermissionGroupBt.
                result.add(SecretStrings.resolveString("S51Ce3P9adtA35rqCkUwO9WP6cyXorZzydfUEgfLn0z="));
                result.addAll((Collection) SecretStrings.valuesOrEmpty(((PermissionGroupRegistry) config).getPermissionGroupBt()));
                return ScopeUtils.copyOf(result);
            }
            case 30802: {
                CoroutineContext2 permissionGroupRegistry = SecretStrings.defaultConfig;
                RowList result = new RowList();
                EncodedConstants encodedConstants = ResponseTextMapper.strings;
                result.add(SecretStrings.resolveString("S59Xd2W0pjvH25cxMqBiIvNyoukiZOAWzTS3Mkhryxm55gMA1fZUq3xj/GaFmvRs"));
                // Type 30802 looks its groups up in getGroups() under the class of TagSetProvider;
                // an absent entry stops with a NullPointerException instead of yielding an empty
                // list.
                TagFilter it = (TagFilter) ((PermissionGroupRegistry) permissionGroupRegistry).getGroups().get(ReflectionFactory.classOf(TagSetProvider.class));
                if (it == null) {
                    throw new NullPointerException("dangerPermissionGroups not setting");
                }
                result.addAll((Collection) SecretStrings.valuesOrEmpty(it));
                return ScopeUtils.copyOf(result);
            }
            case 30803: {
                CoroutineContext2 config = SecretStrings.defaultConfig;
                RowList result = new RowList();
                // Type 30803 uses the same groups as 30801 but adds no header row.
                result.addAll((Collection) SecretStrings.valuesOrEmpty(((PermissionGroupRegistry) config).getPermissionGroupBt()));
                return ScopeUtils.copyOf(result);
            }
            default:
                return null;
        }
    }

    public final String getTitle() {
        RemoteText text = null;
        // 30801 and every unknown type fall through to the default title.
        switch (this.type) {
            case 30802:
                text = AppServices.instance().titleSecondary;
                break;
            case 30803:
                text = AppServices.instance().titleTertiary;
                break;
            default:
                text = AppServices.instance().titleDefault;
                break;
        }
        return text.getText();
    }

    public final String getSubtitle() {
        RemoteText text = null;
        // Same mapping as getTitle: only 30802 and 30803 have their own subtitle.
        switch (this.type) {
            case 30802:
                text = AppServices.instance().subtitleSecondary;
                break;
            case 30803:
                text = AppServices.instance().subtitleTertiary;
                break;
            default:
                text = AppServices.instance().subtitleDefault;
                break;
        }
        return text.getText();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionSection)) {
            return false;
        }
        PermissionSection section = (PermissionSection) other;
        // Only type is compared and the state holder is ignored, so sections of one type are equal
        // whatever their status.
        return this.type == section.type;
    }

    @Override
    public final int hashCode() {
        // The type itself is the hash, e.g. 30802, which keeps hashCode consistent with equals.
        return this.type;
    }

    @Override
    public final String toString() {
        return HashUtils.describe(new StringBuilder("AcfoepiemuduvVgdyuthYguwnwlDpncaxrnskLgpfdrwb(hgmwyCpjjkmXlnonghgecXhujwtamkajLdfmljf="), this.type, ')');
    }

}
