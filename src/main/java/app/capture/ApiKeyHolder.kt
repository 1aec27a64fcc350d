/*
 * Carries a key string as a BaseSpec, exposed through the read-only key property.
 */
package app.capture

import app.dialog3.BaseSpec

class ApiKeyHolder(val key: String) : BaseSpec()
