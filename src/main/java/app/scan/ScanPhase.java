/*
 * Names five scan stages, declared in order from ACTIVE to END.
 */
package app.scan;

public enum ScanPhase {
    ACTIVE,
    LIST,
    WORK,
    SHOW_INTER,
    END
}
