package com.zenrador.fismobile.model.user

/**
 * What the risk analysis tells the app to do next. The server sends the constant's name as the
 * action code.
 */
enum class AnalyzeRequestStatus {
    SHOW_PASSWORD,
    SHOW_FAKE_PASSWORD,
    SHOW_CHAL_QUESTIONS,
    SHOW_RESET_PASSWORD,
    RESET_QUESTIONS_RESET_PASSWORD,
    REDIRECT_COLLECT,
    USER_LOCKED,
    UNKNOWN;

    companion object {
        /**
         * Case is ignored; a missing or unlisted code gives UNKNOWN.
         */
        fun fromCode(code: String?): AnalyzeRequestStatus =
            values().firstOrNull { it.name.equals(code?.trim(), true) } ?: UNKNOWN
    }
}
