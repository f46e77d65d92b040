/*
 * Catalog of audit purposes, each carrying a numeric id, a readable reason and an operation type.
 * AuditInfoFactory looks entries up by constant name through valueOf, so renaming a constant
 * changes which header strings are accepted.
 */
package app.audit

enum class PermissionReason(val id: Int, val reason: String, val type: String) {
    DISPLAY_RESUME_DATA_TO_THE_OWN_USER(1, "display resume data to the own user", "read"),
    DISPLAY_RESUME_DATA_TO_THE_ANOTHER_USER(2, "display resume data to another user", "read"),
    CREATE_THE_RESUME(3, "create the resume", "create"),
    /**
     * Ids are not unique: this entry and the next two share id 4 and the same reason text and
     * differ only in type, so an id alone does not identify one constant.
     */
    CREATE_THE_RESUME_DATA(4, "change the resume data", "create"),
    CHANGE_THE_RESUME_DATA(4, "change the resume data", "update"),
    DELETE_THE_RESUME_DATA(4, "change the resume data", "delete"),
    PRINT_THE_RESUME(5, "print the resume", "read"),
    DISPLAY_USER_DATA_TO_THE_OWN_USER(6, "display user data to the own user", "read"),
    VALIDATE_THE_RESUME_OWNER(7, "validate the resume owner", "read"),
    CHANGE_THE_USER_DATA(8, "change the user data", "update"),
    VALIDATE_IF_USER_HAS_RESUME(9, "validate if user has resume", "read"),
    GET_USER_INFO(11, "get user info", "read"),


    /**
     * Ids skip values and are not in order: 18 follows 11, the photo entries below use 30, 37 and
     * 38, and the chat entries use 32 to 34.
     */
    CREATE_CANDIDATE(18, "create the candidate", "create"),
    CHECK_SUBSCRIPTIONS_CANDIDATE(19, "check subscriptions for the candidate", "read"),
    PROCESS_PAYMENT_CANDIDATE(20, "process a payment to the candidate", "create"),
    GET_PREVIOUS_PAYMENT_CANDIDATE(21, "get previous paymant for the candidate", "read"),
    INSERT_CARD_DATA_CANDIDATE(22, "insert the credit card data from the candidate", "create"),
    UPDATE_CARD_DATA_CANDIDATE(23, "update the credit card data from the candidate", "update"),
    REGISTER_SUBSCRIPTIONS_CANDIDATE(24, "register the subscription for the candidate", "create"),

    VIEW_USER_PHOTO_BY_THE_PHOTO_OWNER(30, "view user photo by the photo owner", "read"),
    CHANGE_THE_USER_PHOTO(37, "change the user photo", "create"),
    DELETE_THE_USER_PHOTO(38, "delete the user photo", "delete"),

    LIST_CHATS_OF_THE_OWN_USER(32, "list chats of the own user", "read"),
    SHOW_MESSAGE_FROM_CHAT_OF_THE_NEW_USER(33, "show messages from a chat of the own user", "read"),
    ANSWER_A_MESSAGE_TO_THE_RECRUITER(34, "answer a message to the recruiter", "create")
}
