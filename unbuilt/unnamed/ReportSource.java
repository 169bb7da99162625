/*
 * Contract for a report that gives its file name, a stream of its contents and its metadata.
 */
package unnamed;

import java.io.InputStream;

interface ReportSource {
    String getFileName();

    InputStream openStream();

    ReportMetadata getMetadata();
}
