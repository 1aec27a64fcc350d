package app.core

/** The group an entry of the forecast response belongs to, read from its key. */
enum class EntryCategory {
    KmfexlvuzGuzokazlldlssXlfdchgrhhcylNkifbdgmZiggjg,
    RrphjecfdaxLryoxnoechwJlcysqhbdaWrjrvtojkSubmqaklyhlmt,
    UNKNOWN;

    companion object {
        /** A missing or unknown key gives UNKNOWN. */
        fun findEnumByKey(key: String?): EntryCategory = values().firstOrNull { it.name == key } ?: UNKNOWN
    }
}
