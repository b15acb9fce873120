package browser;

/**
 * What the secure browser shows. The back handler of SecureBrowserFragment switches on the
 * ordinal, so the order is part of the behaviour: HOME (0) leaves through the exit step, LINK (1)
 * and SEARCH (2) step back through the history, CLEAR (3) asks before stopping the clearing run,
 * and INTER (4) ignores back.
 */
public enum BrowserMode {
    /** The start page with the quick links; nothing is visited (history index 0). */
    HOME,
    /** A page is shown in the WebView. */
    LINK,
    /** The address bar is open for typing. */
    SEARCH,
    /** The session is being cleared: the work animation and the progress run. */
    CLEAR,
    /** The end step after a clearing run or on exit: the info dialog decides to stay or leave. */
    INTER
}
