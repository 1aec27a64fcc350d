/*
 * A BaseSpec that carries the url of a link to open.
 */
package app.links

import app.dialog3.BaseSpec

class OpenLinkEvent(val url: String) : BaseSpec()
