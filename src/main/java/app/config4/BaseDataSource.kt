/*
 * Declares an abstract data source, built from a PackageInfo2 and a ContextWrapper, whose
 * subclasses fetch and load DataRequest results.
 */
package app.config4

import android.content.ContextWrapper
import app.packageinfo.PackageInfo2
import app.source.DataRequest

abstract class BaseDataSource(variant: PackageInfo2, context: ContextWrapper) {
    abstract fun fetch(request: DataRequest): Any?

    abstract fun load(request: DataRequest, key: String)
}
