/*
 * Sets the money by hand, buys the first two courses and checks that a third is refused. It then
 * trades bitcoin and botnet on the two exchange rows of the same tab, checking the wallet, the
 * holdings and the console line after each tap. Bitcoin amounts are typed as decimals but read
 * back in hundredths, so a typed 0.1 gives 10 from Threads.getBitcoin.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.DrawnTexts;
import ru.zennetor.hackersimulator.host.GameHost;

/**
 * The course tab: the next course is bought with money, and bitcoin and botnet are bought
 * and sold on the exchange; what the money or the holdings do not cover is refused.
 */
public class CareerCourseTabTest extends CareerTest {

    /** Taps the text drawn below y (the bitcoin row's controls lie above the botnet row's). */
    private static void tapBelow(GameHost host, String text, float y) {
        // Labels such as Buy and Sell all appear on both rows, so the y bound skips the bitcoin
        // copies above it. The first match in drawn order is tapped, and a label not found fails
        // the test with its text as the message.
        for (DrawnTexts.Text drawn : host.texts()) {
            if (drawn.text.equals(text) && drawn.y > y) {
                host.tap(drawn.x + 10, drawn.y + 5);
                return;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void coursesAndTheExchangeTradeMoneyForWhatItCovers() throws Exception {
        GameHost host = newGame();
        Wallet.setMoney(20000);
        // The amounts typed last are remembered for the next screen: start from the first ones.
        StoredSettings.scaledValue = 100;
        Selection.defaultValue = 1;
        tab(host, 5);
        tapText(host, "Enjoy");
        assertEquals(0, Settings.getCourse());
        assertTrue(screen(host).contains("Course 0 message\nNew student job: Freelance\nNew proxy: Proxy 0\n"));
        // The wallet goes from 20000 to 19800 over the first two Enjoy taps, so courses 0 and 1
        // together cost 200.
        tapText(host, "Enjoy");
        assertEquals(1, Settings.getCourse());
        assertEquals(19800, Wallet.getMoney());
        Wallet.setMoney(300);
        tapText(host, "Enjoy");
        assertEquals("Not enough money for course: 400", lastLine(host));
        assertEquals(1, Settings.getCourse());
        assertEquals(300, Wallet.getMoney());

        Wallet.setMoney(20000);
        float botnetRow = host.find("Botnet exchange").y;
        // Buying 0.1 takes the wallet from 20000 to 15500, a cost of 4500. Selling 0.04 then
        // brings back only 1600 (15500 to 17100), so the sale rate is below the purchase rate.
        tapText(host, "1.00");
        host.type("0.1");
        tapText(host, "Buy");
        assertEquals("Bitcoin purchase: 0.10", lastLine(host));
        assertEquals(15500, Wallet.getMoney());
        assertEquals(10, Threads.getBitcoin());
        tapText(host, "0.01");
        host.type("0.04");
        tapText(host, "Sell");
        assertEquals(17100, Wallet.getMoney());
        assertNotNull(host.find("0.06"));
        tapText(host, "Sell all");
        assertEquals(0, Threads.getBitcoin());
        tapText(host, "Sell all");
        assertEquals("Not enough bitcoins for sale", lastLine(host));
        // Selling all of the remaining 0.06 gave back 2400, so the wallet stands at 19500 when the
        // 19.99 purchase is refused and leaves it unchanged.
        tapText(host, "0.10");
        host.type("19.99");
        tapText(host, "Buy");
        assertEquals("Not enough money for bitcoins", lastLine(host));
        assertEquals(19500, Wallet.getMoney());

        // Five botnet cost 200 (19500 to 19300), and selling all five returns the same 200,
        // bringing the wallet back to 19500.
        tapBelow(host, "1", botnetRow);
        host.type("5");
        tapBelow(host, "Buy", botnetRow);
        assertEquals("Botnet purchase: 5", lastLine(host));
        assertEquals(5, Clock.getBotnet());
        assertEquals(19300, Wallet.getMoney());
        tapBelow(host, "Sell all", botnetRow);
        assertEquals("Botnet sale: 5", lastLine(host));
        assertEquals(0, Clock.getBotnet());
        tapBelow(host, "Sell all", botnetRow);
        assertEquals("Not enough botnet for sale", lastLine(host));
        assertEquals(19500, Wallet.getMoney());
    }
}
