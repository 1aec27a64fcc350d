package app.phase

/** The phase of one KYC photo upload. */
enum class Phase {
    YwbgwwBybebkusjdgqyJboqzozzqsezKoqpcrnvjeDpaxbbtdfb,
}
