package sorting;

/**
 * The order of the file tools list; the sort sheet passes it under "SORTED_TYPE".
 */
public enum SortType {
    FILE_NAME_A_TO_Z,
    FILE_NAME_Z_TO_A,
    SIZE_LARGEST_FIRST,
    SIZE_SMALLEST_FIRST
}
