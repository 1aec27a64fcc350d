/*
 * AbstractMap base whose final entrySet, keySet, size and values forward to the overridable c, d,
 * e and g. Only c must be supplied; d, e and g default to AbstractMap's own versions, which are
 * built on entrySet.
 */
package xw;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class m_2 extends AbstractMap implements Map, lx.e_2 {
    public Set d() {
        return super.keySet();
    }

    public int e() {
        return super.size();
    }

    public abstract Set c();

    @Override
    public final Set entrySet() {
        return this.c();
    }

    public Collection g() {
        return super.values();
    }

    @Override
    public final Set keySet() {
        return this.d();
    }

    @Override
    public final int size() {
        return this.e();
    }

    @Override
    public final Collection values() {
        return this.g();
    }
}
