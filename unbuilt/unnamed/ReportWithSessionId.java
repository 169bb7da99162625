/*
 * Immutable value pairing a report with a session id; equality accepts any SessionReport with
 * equal report and session id, and hashing uses the same two fields.
 */
package unnamed;

final class ReportWithSessionId extends SessionReport {
    private final Report report;
    private final String sessionId;

    /**
     * Rejects a null report first, then a null sessionId, each with a NullPointerException naming
     * the field.
     */
    ReportWithSessionId(final Report report, final String sessionId) {
        if (report != null) {
            this.report = report;
            if (sessionId != null) {
                this.sessionId = sessionId;
                return;
            }
            throw new NullPointerException("Null sessionId");
        }
        throw new NullPointerException("Null report");
    }

    public Report getReport() {
        return this.report;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public boolean equals(final Object o) {
        final boolean b = true;
        if (o == this) {
            return true;
        }
        // Compares through getters, so another SessionReport implementation with equal fields
        // counts as equal.
        if (o instanceof SessionReport) {
            final SessionReport sessionReport = (SessionReport)o;
            return this.report.equals(sessionReport.getReport()) && this.sessionId.equals(sessionReport.getSessionId()) && b;
        }
        return false;
    }

    public int hashCode() {
        // Mixes both hashes with multiplier 1000003 and int overflow; with both hashes 0 the
        // result is -721379959.
        return (this.report.hashCode() ^ 1000003) * 1000003 ^ this.sessionId.hashCode();
    }

    /**
     * Prints a fixed label followed by both fields.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CrashlyticsReportWithSessionId{report=");
        sb.append(this.report);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append("}");
        return sb.toString();
    }
}
