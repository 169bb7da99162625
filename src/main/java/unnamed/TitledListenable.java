/*
 * Something that has a title and accepts a DataWriter as its listener.
 */
package unnamed;

public interface TitledListenable {
    String getTitle();

    void setListener(DataWriter dataWriter);
}
