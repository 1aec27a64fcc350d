/*
 * Pairs a package name with a format string in a BaseSpec subtype.
 */
package app.content2

import app.dialog3.BaseSpec

class PackageFormat(val packageName: String, val format: String) : BaseSpec()
