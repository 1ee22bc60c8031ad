package com.jalrolix.vtt.vn.emoneycustomer.util.biometric

/** What the fingerprint dialog asks: a fingerprint, or (the keys being void since a new one was enrolled) the PIN. */
enum class FingerprintMode {
    FINGERPRINT,
    NEW_FINGERPRINT_ENROLLED
}
