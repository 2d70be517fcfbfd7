package unnamed;

// Stands in for datatransport's LogEventDropped.Reason (newer than the served transport-runtime),
// under the name MultiTaskHandler uses.
public enum DropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
