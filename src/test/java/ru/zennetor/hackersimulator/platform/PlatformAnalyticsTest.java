/*
 * Checks analytics at two levels: a shop visit in the launched game reaches the statistics log,
 * and EventValidator alone accepts or refuses events by size. The validator is built with a
 * reporter lambda that records each event's name and field count. Its checks apply only while the
 * static GameApp.debugMode is true, and the test resets that flag in finally.
 */
package ru.zennetor.hackersimulator.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.EventValidator;
import unnamed.Field;
import unnamed.GameApp;
import unnamed.IntField;
import unnamed.StringField;

/** Analytics: events reach the launcher's reporter; debug builds hold them to the limits. */
public class PlatformAnalyticsTest extends PlatformHostTest {

    @Test
    public void openingTheShopIsReportedWithItsSource() throws Exception {
        mainMenu();
        host.tap(580, 110);
        // The whole message must match, including the field list as it prints: event name, a
        // space, then the fields in brackets.
        assertEquals(1, ShadowLog.getLogsForTag("statistics").stream()
                .filter(log -> log.msg.equals("links_open_shop [StringField(key=source, value=MAIN_MENU)]")).count());
    }

    @Test
    public void debugBuildsRefuseEventsOverTheLimits() {
        List<String> reported = new ArrayList<>();
        // The reporter records the name it receives plus the number of fields, so "virus_e" with
        // 26 fields is recorded as "virus_e26".
        EventValidator validator = new EventValidator("virus", (name, fields) -> reported.add(name + fields.size()));
        List<Field> tooMany = new ArrayList<>();
        // 26 fields, one more than the 25 the first call uses.
        for (int i = 0; i < 26; i++) {
            tooMany.add(new IntField("f" + i, i));
        }
        // 34 characters long: "n" followed by 33 digits.
        String name34 = "n234567890123456789012345678901234";
        GameApp.debugMode = true;
        try {
            // At the limits (a 34-character name and 25 fields), so it is reported.
            validator.logEvent(name34, tooMany.subList(0, 25));
            // A 35-character name is refused.
            assertThrows(IllegalStateException.class, () -> validator.logEvent(name34 + "5"));
            // 26 fields are refused.
            assertThrows(IllegalStateException.class, () -> validator.logEvent("e", tooMany));
            // "%101s" pads "v" to 101 characters, and that value is refused.
            assertThrows(IllegalStateException.class, () -> validator.logEvent("e",
                    Collections.singletonList(new StringField("k", String.format("%101s", "v")))));
            // A 41-character field key is refused.
            assertThrows(IllegalStateException.class, () -> validator.logEvent("e",
                    Collections.singletonList(new StringField(name34 + "1234567", "v"))));
            // With the flag off, the same 26 fields that were refused above go through unchecked.
            GameApp.debugMode = false;
            validator.logEvent("e", tooMany);
        } finally {
            // Resets the static flag even when an assert fails, so later tests start without the
            // checks.
            GameApp.debugMode = false;
        }
        // Only the two accepted calls reached the reporter; the four refused ones added nothing.
        assertEquals(List.of("virus_" + name34 + "25", "virus_e26"), reported);
    }
}
