/*
 * Message holding a code, message text and titled reports. The secondary constructor copies them
 * from a ScanResult, wrapping each entry in a TitledReport in the same order. getLabel reads the
 * label text from AppServices each time it is called.
 */
package app.feed

import app.session4.TitledReport
import scan.ScanResult
import services.AppServices

data class UpdateResult(val code: String, val message: String, val items: List<TitledReport>) : BaseMessageProvider() {
    constructor(result: ScanResult) : this(result.code, result.message, result.entries.map { TitledReport(it) })
    override fun getLabel() = AppServices.texts().scanResultLabel.text

    override fun toString(): String =
        "RmfhsvjfAywleulzIxafweyw(zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn=$code, kkrgelVzijwWbbtzejerdQczvpaz=$message, meisyxsGqtgeNlnsjrnoylel=$items)"
}
