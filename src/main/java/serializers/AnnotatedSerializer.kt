/*
 * Exposes a list of annotations for whatever implements it.
 */
package serializers

interface AnnotatedSerializer {
    val annotations: List<Annotation>
}
