/*
 * Buys the next processor and GPU with 3000 by tapping each slot's Buy button. It checks the
 * prices, the performance gain and the save file, then shows that a purchase the remaining money
 * cannot cover is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.GameHost;

/** The hardware tab: each slot's next part is bought if the money is there. */
public class CareerHardwareTabTest extends CareerTest {

    private static void buy(GameHost host, int slot) {
        // Buy buttons sit at x 640, in rows 95 px apart starting at y 750; slot 0 is the processor
        // and slot 1 the GPU.
        host.tap(640, 750 + 95 * slot);
    }

    @Test
    public void thePartsAreBoughtForTheirPriceAndNotWithoutIt() throws Exception {
        GameHost host = newGame();
        Wallet.setMoney(3000);
        int performance = Settings.getPcPerformance();
        tab(host, 4);
        assertTrue(screen(host).contains("Processor 0\nProcessor 1\n2000\nBuy\nGPU 0\nGPU 1\n900\nBuy\n"));
        buy(host, 0);
        // Processor 1 costs 2000 and GPU 1 costs 900, so 3000 drops to 1000 and then to 100.
        assertEquals(1000, Wallet.getMoney());
        assertEquals("Hardware purchase: Processor 1", lastLine(host));
        buy(host, 1);
        assertEquals(100, Wallet.getMoney());
        assertEquals("Hardware purchase: GPU 1", lastLine(host));
        assertTrue(screen(host).contains("Processor 1\nProcessor 2\n2400\nBuy\nGPU 1\nGPU 2\n1500\nBuy\n"));
        // The two parts add 2 and 4 to the PC performance.
        assertEquals(performance + 2 + 4, Settings.getPcPerformance());
        String save = Gdx.files.local("save/save.file").readString();
        assertTrue(save.contains("hard_gpu=1\nhard_processor=1\n"));

        // Processor 2 now costs 2400, more than the 100 left.
        buy(host, 0);
        assertEquals("Not enough money for hardware", lastLine(host));
        assertEquals(100, Wallet.getMoney());
        assertEquals(1, Settings.getHardware(0));
    }
}
