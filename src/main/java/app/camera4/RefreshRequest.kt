/*
 * A BaseSpec subclass that adds no members of its own.
 */
package app.camera4

import app.dialog3.BaseSpec

class RefreshRequest : BaseSpec()
