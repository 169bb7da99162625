package unnamed;

/**
 * A settings snapshot in the form it is stored in.
 */
public interface SettingsModel {
}
