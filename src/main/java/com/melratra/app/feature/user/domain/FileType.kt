package com.melratra.app.feature.user.domain

/**
 * The CV file formats the parser accepts, by MIME type.
 */
enum class FileType(val type: String) {
    PDF("application/pdf"),
    DOC("application/msword"),
    DOCX("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
}
