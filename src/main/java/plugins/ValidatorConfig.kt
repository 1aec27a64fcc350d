/*
 * Response validation settings: an expectSuccess switch and a mutable DefaultValidator list.
 */
package plugins

interface ValidatorConfig {
    var expectSuccess: Boolean
    val validators: MutableList<DefaultValidator>
}
