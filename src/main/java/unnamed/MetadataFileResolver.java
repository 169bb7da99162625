/*
 * Builds the two metadata file paths for a session inside one fixed directory by appending a fixed
 * suffix straight after the session id.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

class MetadataFileResolver {
   private final File directory;

   static {
      Charset.forName("UTF-8");
   }

   public MetadataFileResolver(File directory) {
      this.directory = directory;
   }

   public File keysFile(String sessionId) {
      return new File(this.directory, sessionId + "keys.meta");
   }

   public File userFile(String sessionId) {
      return new File(this.directory, sessionId + "user.meta");
   }
}
