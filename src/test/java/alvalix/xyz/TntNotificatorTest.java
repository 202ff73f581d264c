/*
 * Checks a TNT warning mod. play runs host.StandInClient in its own JVM, feeds it command, player,
 * tnt, wait and frame lines, and collects every printed line, so each played test starts from
 * fresh static state. Frames print one line per fill or text, and fill turns such a line back into
 * numbers. The Config and Notification tests call the mod's classes directly in this JVM.
 */
package alvalix.xyz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.StandInClient;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import org.junit.jupiter.api.Test;

class TntNotificatorTest {

    /** Starts the stand-in client in a new JVM, types the lines and returns what it printed. */
    private static List<String> play(String... lines) throws Exception {
        // UTF-8 keeps the section signs of formatted chat intact.
        Process client = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
                "-cp", System.getProperty("java.class.path"), "host.StandInClient").redirectErrorStream(true).start();
        // Closing the input lets the client's read loop end; otherwise reading its output would
        // wait forever.
        try (Writer input = client.outputWriter(StandardCharsets.UTF_8)) {
            input.write(String.join("\n", lines) + "\n");
        }
        return client.inputReader(StandardCharsets.UTF_8).lines().toList();
    }

    /** The numbers of a printed fill: x1, y1, x2, y2 and the ARGB colour. */
    private static long[] fill(String line) {
        String[] parts = line.split(" ");
        long[] numbers = new long[5];
        for (int i = 0; i < 5; i++) {
            // Coordinates are decimal and the colour is hex, parsed as long because C8000000
            // exceeds int; its alpha, taken with >>> 24, is 0xC8, which is 200.
            numbers[i] = Long.parseLong(parts[i + 1], i < 4 ? 10 : 16);
        }
        return numbers;
    }

    @Test
    void loadingCreatesTheEntrypointWhichRegistersEachListener() throws Exception {
        // Loads in this JVM, so each count is one only while no other test here calls load.
        StandInClient.load();
        assertEquals(1, ClientCommandRegistrationCallback.EVENT.listeners.size());
        assertEquals(1, ClientEntityEvents.ENTITY_LOAD.listeners.size());
        assertEquals(1, HudRenderCallback.EVENT.listeners.size());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
    }

    @Test
    void commandShowsTheDistance() throws Exception {
        assertEquals(List.of("Current distance: \u00a765.0\u00a7r blocks."), play("/tntnotificator"));
    }

    @Test
    void commandSetsTheDistanceAndRefusesWhatIsNotANumberFromZeroToTwenty() throws Exception {
        List<String> chat = play("/tntnotificator distance 7.25", "/tntnotificator distance 25",
                "/tntnotificator distance abc", "/tntnotificator");
        // Each refusal prints one line, and the final query still shows 7.25 rounded to 7.3.
        assertEquals(4, chat.size());
        assertEquals("TNT detection distance set to \u00a767.3\u00a7r blocks.", chat.get(0));
        assertEquals("Current distance: \u00a767.3\u00a7r blocks.", chat.get(3));
    }

    @Test
    void distanceSetOutsideTheCommandIsClampedWithItsSquare() {
        Config.setDetectionDistance(25.0);
        assertEquals(20.0, Config.getDetectionDistance());
        assertEquals(400.0, Config.detectionDistanceSquared);
        Config.setDetectionDistance(-1.0);
        assertEquals(0.0, Config.detectionDistanceSquared);
    }

    @Test
    void tntWithinTheDistanceOfThePlayerGivesOneCountingDownCard() throws Exception {
        List<String> frames = play("tnt 1 3 0 0 80", "frame", "player 0 0 0", "tnt 2 6 0 0 80", "tnt 3 3 0 0 80",
                "wait 10", "frame", "tnt 3 3 0 0 80", "wait 1000", "frame");
        // The first frame is empty; the TNT loaded before any player, the one 6 blocks away and
        // the repeated id 3 add no card.
        assertEquals(8, frames.size());
        assertTrue(frames.get(2).endsWith(" WARNING!"));
        // 3.9s once the frame comes more than 50 ms after the load.
        assertTrue(frames.get(3).matches(".* TNT \\(3\\.0m\\)! Detonation in (4\\.0|3\\.9)s\\."));
        // An 80-tick fuse is 4 s, so after about 1 s of waiting the countdown reads 3.x or 2.x.
        assertTrue(frames.get(7).matches(".* TNT \\(3\\.0m\\)! Detonation in [23]\\.\\ds\\."));
    }

    @Test
    void cardsSlideInStackAndSlideOutWhileTheCardAboveMovesDown() throws Exception {
        List<String> frames = play("player 0 0 0", "tnt 1 3 0 0 30", "wait 100", "frame", "tnt 2 3 0 0 120", "wait 850",
                "frame", "wait 800", "frame", "wait 1800", "frame");
        assertEquals(4 + 8 + 8 + 4, frames.size());
        long[] slidingIn = fill(frames.get(0));
        assertTrue(slidingIn[0] > 280 && slidingIn[3] - slidingIn[1] < 33);
        // The entering card is right of 280 and under 33 rows high, yet centred on 248.5, the
        // midpoint of 232 and 265.
        assertEquals(248.5, (slidingIn[1] + slidingIn[3]) / 2.0, 1.0);
        assertEquals("fill 280 232 474 265 C8000000", frames.get(4));
        // The second card sits 38 rows above the first; once the first has left, it moves down to
        // 232.
        assertEquals("fill 280 194 474 227 C8000000", frames.get(8));
        long[] slidingOut = fill(frames.get(12));
        // Past its 1.5 s fuse at 1750 ms, the first card leaves shifted right with alpha under
        // 200.
        assertTrue(slidingOut[0] > 280 && slidingOut[4] >>> 24 < 0xC8);
        assertEquals("fill 280 194 474 227 C8000000", frames.get(16));
        assertEquals("fill 280 232 474 265 C8000000", frames.get(20));
    }

    @Test
    void leavingCardFadesFromItsFullAlpha() throws Exception {
        List<String> frames = play("player 0 0 0", "tnt 1 3 0 0 2", "wait 150", "frame", "wait 300", "frame");
        assertEquals(8, frames.size());
        // The 2-tick fuse ends at 100 ms, so at 150 ms alpha is still above 120, and 300 ms later
        // it is below 100.
        assertTrue(fill(frames.get(0))[4] >>> 24 > 120);
        assertTrue(fill(frames.get(4))[4] >>> 24 < 100);
    }

    @Test
    void countdownStopsAtZeroAndExpiryIsReportedOnce() {
        Notification notification = new Notification("WARNING!", "TNT (1.0m)!", System.currentTimeMillis() - 1, 1);
        assertEquals(0.0, notification.getRemainingSeconds());
        assertTrue(notification.isExpired());
        // Once marked, isExpired turns false, so expiry is reported once.
        notification.markForRemoval();
        assertFalse(notification.isExpired());
    }
}
