/*
 * Pairs a name with a mail string on a BaseSpec constructed with 0.
 */
package account

import app.dialog3.BaseSpec

class Contact(val name: String, val mail: String) : BaseSpec(0){}
