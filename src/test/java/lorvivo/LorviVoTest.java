/*
 * Drives LorviVo's hold-V zoom through Game: load registers the mapping once, then the tests press
 * V, scroll and render frames, checking the returned FOV and the client sensitivity.
 */
package lorvivo;

import static lorvivo.Game.frame;
import static lorvivo.Game.holdV;
import static lorvivo.Game.scroll;
import static lorvivo.Game.sensitivity;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class LorviVoTest {

    @BeforeClass
    public static void load() {
        Game.load();
    }

    @After
    public void letGo() {
        // Zoom state outlives each test, so V is released and a frame is rendered to reset it.
        holdV(false);
        frame();
    }

    @Test
    public void registersZoomKeyOnV() {
        assertEquals(86, Game.mappings.get(0).getKeyCode());
    }

    @Test
    public void holdingZoomsWithoutCompounding() {
        holdV(true);
        // Each frame posts a fresh 70, so getting 42 twice means the zoom scales that base rather
        // than the last result.
        assertEquals(42, frame(), 1e-4);
        assertEquals(42, frame(), 1e-4);
        assertEquals(0.3, sensitivity(), 1e-6);
    }

    @Test
    public void scrollWhileHeldAdjustsZoomAndIsCanceled() {
        holdV(true);
        assertFalse(scroll(1));
        // One notch in turns 42 into 39.9, a factor of 0.95; one notch out gives 42 back.
        assertEquals(39.9, frame(), 1e-4);
        scroll(-1);
        assertEquals(42, frame(), 1e-4);
    }

    @Test
    public void releaseRestoresSensitivityAndResetsZoom() {
        holdV(true);
        scroll(1);
        frame();
        holdV(false);
        frame();
        assertEquals(0.5, sensitivity(), 0);
        holdV(true);
        assertEquals(42, frame(), 1e-4);
    }

    @Test
    public void zoomStopsAtItsBounds() {
        holdV(true);
        // Zooming out stops at the unzoomed 70; zooming in stops at 1.4.
        for (int i = 0; i < 20; i++) scroll(-1);
        assertEquals(70, frame(), 1e-4);
        for (int i = 0; i < 40; i++) scroll(1);
        assertEquals(1.4, frame(), 1e-4);
    }

    @Test
    public void scrollWithKeyUpIsLeftAlone() {
        assertTrue(scroll(1));
        holdV(true);
        assertEquals(42, frame(), 1e-4);
    }
}
