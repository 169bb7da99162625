/*
 * Platform input contract: rotation and keyboard mode set as ints, and a get/set pair for the
 * keyboard handler. showInputDialog reports typed text through InputListener's onText and onDone.
 */
package unnamed;

public interface InputHost {

    enum KeyboardType {
        Default, NumberPad, PhonePad, Email, Password, URI
    }
    enum Orientation { Landscape, Portrait }

    void setAutoRotate(int orientation, boolean animated);
    void setKeyboardType(int mode);

    void setKeyboard(InputHandler handler);

    void showInputDialog(InputListener inputReceiver, String title, String message, String initialText);

    InputHandler getKeyboard();

    interface InputListener {
        void onText(String value);
        void onDone();
    }
}
