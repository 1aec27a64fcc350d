package app.status

/** The state of ImageUploader's upload. */
enum class UploadStatus {
    PktshotIlxtshhYupxzyXjaoorttuvMknlynyxfr,
}
