/*
 * Pairs a field name with a property map. Equality and hashing use both parts, and toString prints
 * only the map's values.
 */
package data.field;

import java.util.Collections;
import java.util.Map;

import support.NamedBuilder;

public final class FieldDescriptor {
  public final String fieldName;
  public final Map properties;

  public FieldDescriptor(String fieldName, Map properties) {
    this.fieldName = fieldName;
    this.properties = properties;
  }

  public static NamedBuilder withName(String name) {
    return new NamedBuilder(name, 1);
  }

  /**
   * Uses Collections.emptyMap, which is immutable, so such a descriptor's properties cannot be
   * changed.
   */
  public static FieldDescriptor empty(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) o;
    String otherName = other.fieldName;
    // Names are compared first; a null fieldName on this side throws NullPointerException.
    return !this.fieldName.equals(otherName) || !properties.equals(other.properties) ? false : z;
  }

  @Override
  public final int hashCode() {
    // Example: a name hash of 7 and a map hash of 5 give 7 * 31 + 5 = 222. This uses both parts,
    // like equals.
    int result = this.fieldName.hashCode() * 31;
    return properties.hashCode() + result;
  }

  @Override
  public final String toString() {
    // Only the map's values are printed, not its keys.
    return "FieldDescriptor{name=" + this.fieldName + ", properties=" + properties.values() + "}";
  }
}
