package app.status

/**
 * Row kinds of the spam settings list. The ordinal is the row's view type (LimitOrdinalKey):
 * 0 the master switch, 1 and 2 the headers, others an app row.
 */
enum class StatusType {
    FIRST,
    WITHOUT_LIMIT,
    WITH_LIMIT,
    ITEM,
    NOT_AVAILABLE,
}
