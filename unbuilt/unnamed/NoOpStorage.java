/*
 * GameDataStore that stores nothing: every write method has an empty body, and reads return fixed
 * answers. loadEntry hands back one shared PathProvider whose six file getters all return null.
 */
package unnamed;

import java.io.File;

public final class NoOpStorage implements GameDataStore {
  /**
   * One instance serves every loadEntry call; callers receiving it must handle null Files.
   */
  private static final PathProvider NO_PATHS = new NullPaths();

  @Override
  public PathProvider loadEntry(String key) {
    return NO_PATHS;
  }

  @Override
  public boolean hasEntry(String s) {
    // Reports every key as present, even though nothing is ever inserted.
    return true;
  }

  @Override
  public void insertEntry(
      String key, int packageId, String value, int owner, long creator, long group,
      boolean path, int visibility, String locked, String token
  ) {

  }

  @Override
  public void updateEntry(
      String key, String locked, String snippet, String prefix, String value, int suffix, String name
  ) {

  }

  @Override
  public void updateTime(String key, String status, long reason) {

  }

  @Override
  public void setFlag(String key, String owner, String event, boolean length) {

  }

  @Override
  public boolean isLocked(String key) {
    // Every key reads as locked and none as hidden, whatever the argument, null included.
    return true;
  }

  @Override
  public boolean isHidden(String key) {
    return false;
  }

  private static final class NullPaths implements PathProvider {
    @Override
    public File getDataFile() {
      return null;
    }

    @Override
    public File getIndexFile() {
      return null;
    }

    @Override
    public File getInfoFile() {
      return null;
    }

    @Override
    public File getStateFile() {
      return null;
    }

    @Override
    public File getCacheFile() {
      return null;
    }

    @Override
    public File getTempFile() {
      return null;
    }
  }
}
