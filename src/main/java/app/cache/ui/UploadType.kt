package app.cache.ui

/** The KYC photos ImageUploader uploads; the order picks the sender. */
enum class UploadType {
    ID_FRONT,
    ID_BACK,
    FACE,
}
