/*
 * Drives a new career game through the work tab by tapping jobs by their labels, reading the pay
 * from the console, and checking wallet, date and anonymity rating against it. A job whose course
 * is not open only prints the course it needs. After Settings.setCourse opens it, weak hardware
 * prints a performance warning and pays nothing until Settings.setHardware raises it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.GameHost;

/**
 * The work tab: a student job opens with its course, pays money and costs rating; one
 * the courses have not opened, or the PC is too weak for, pays nothing and says why.
 */
public class CareerWorkTabTest extends CareerTest {

    /** Taps the job and returns what the console says it paid. */
    private static long work(GameHost host, String job) {
        long before = Wallet.getMoney();
        tapText(host, job);
        host.frames(10); // the console scrolls its new lines in
        // The regex keeps only the digits after "<job> done: +" at the end of a line. If the
        // console has no such line, the whole screen text is left and Long.parseLong throws,
        // failing the test.
        String paid = screen(host).replaceAll("(?s).*" + job + " done: \\+(\\d+)\n.*", "$1");
        assertEquals(before + Long.parseLong(paid), Wallet.getMoney());
        // The new balance must also be drawn on screen, not only held by Wallet.
        assertNotNull(host.find("" + Wallet.getMoney()));
        return Long.parseLong(paid);
    }

    @Test
    public void studentJobsPayOnceTheirCourseAndThePcAllowThem() throws Exception {
        GameHost host = newGame();
        tapText(host, "Freelance");
        assertEquals("Study course: Course 0", lastLine(host));
        assertEquals(100, Wallet.getMoney());
        assertEquals(1, Settings.getDate());

        tab(host, 5);
        tapText(host, "Enjoy");
        tab(host, 1);
        long paid = work(host, "Freelance");
        assertTrue(paid >= 100 && paid <= 140);
        assertEquals("Anonymity rating: 6, -8", lastLine(host));
        // Each Freelance job takes 8 off the rating, leaving 42/100 here and 34/100 after the
        // second.
        assertNotNull(host.find("42/100"));
        work(host, "Freelance");
        assertNotNull(host.find("34/100"));
        // Each job spends one day: the date goes from 1 to 3 after two jobs.
        assertEquals(3, Settings.getDate());

        tapText(host, "Site create");
        assertEquals("Study course: Course 3", lastLine(host));
        Settings.setCourse(3);
        long money = Wallet.getMoney();
        tapText(host, "Site create");
        assertEquals("Warning PC performance: 150", lastLine(host));
        assertEquals(money, Wallet.getMoney());
        Settings.setHardware(0, 9);
        paid = work(host, "Site create");
        assertTrue(paid >= 209 && paid <= 399);
        // From 34, Site create leaves -11, so it costs 45 rating and the bar shows values below
        // zero.
        assertNotNull(host.find("-11/100"));
    }
}
