/*
 * An immutable value holding a platform type and Android client info, created only through its
 * builder. Either field may be null, and equals, hashCode and toString all handle null fields.
 */
package unnamed;

final class ClientInfo extends ClientInfo2 {
  private final PlatformType clientType;

  private final AndroidClientInfo androidInfo;

  @Override
  public AndroidClientInfo getInfo() {
    return androidInfo;
  }

  @Override
  public PlatformType getPlatformType() {
    return clientType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ClientInfo2 with matching getter values counts as equal, not only another ClientInfo,
    // because the comparison goes through the ClientInfo2 getters.
    if (o instanceof ClientInfo2) {
      ClientInfo2 that = (ClientInfo2) o;
      return (clientType == null ? that.getPlatformType() == null : clientType.equals(that.getPlatformType()))
           && (androidInfo == null ? that.getInfo() == null : androidInfo.equals(that.getInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, using 0 for null. With both fields
    // null, the result is 1000003 squared wrapped to int, which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (clientType == null) ? 0 : clientType.hashCode();
    h$ *= 1000003;
    h$ ^= (androidInfo == null) ? 0 : androidInfo.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
         + "clientType=" + clientType + ", "
         + "androidClientInfo=" + androidInfo
         + "}";
  }

  private ClientInfo(
      PlatformType clientType,
      AndroidClientInfo androidInfo) {
    this.clientType = clientType;
    this.androidInfo = androidInfo;
  }

  /**
   * Fields left unset stay null, and build accepts them without checks.
   */
  static final class ClientInfoBuilder extends ClientInfo2.Builder {
    private PlatformType clientType;
    private AndroidClientInfo androidInfo;
    @Override
    public ClientInfo2 build() {
      return new ClientInfo(
        clientType,
        androidInfo);
    }

    @Override
    public ClientInfo2.Builder setInfo(AndroidClientInfo info) {
      this.androidInfo = info;
      return this;
    }

    @Override
    public ClientInfo2.Builder setPlatformType(PlatformType platformType) {
      this.clientType = platformType;
      return this;
    }
  }
}
