/*
 * Exposes a serializer's base KClass and its list of annotations.
 */
package polymorphic

import kotlin.reflect.KClass

interface BaseClassSerializer {
    val baseClass: KClass<*>
    val annotations: List<Annotation>
}
