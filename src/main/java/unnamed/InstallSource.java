/*
 * Ties each install kind to a fixed numeric code, which toString prints in place of the constant
 * name.
 */
package unnamed;

/**
 * Represents various types of app installation.
 */
public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    private final int code;

    InstallSource(int code) {
        this.code = code;
    }

    /**
     * Any non-null installer gives APP_STORE and null gives DEVELOPER, so USER_SIDELOAD and
     * TEST_DISTRIBUTION never come from here.
     */
    public static InstallSource fromInstaller(String installer) {
        return installer != null ? APP_STORE : DEVELOPER;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return Integer.toString(code);
    }
}
