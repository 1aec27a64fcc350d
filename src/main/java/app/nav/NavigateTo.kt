/*
 * A BaseSpec that names the Destination to navigate to.
 */
package app.nav

import app.config5.Destination
import app.dialog3.BaseSpec

class NavigateTo(val destination: Destination) : BaseSpec()
