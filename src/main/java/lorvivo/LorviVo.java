package lorvivo;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * LorviVo — smooth analog zoom via scroll wheel, hold a key to activate.
 *
 * Controls:
 *   Scroll UP   while holding V → zoom in more
 *   Scroll DOWN while holding V → zoom out more
 *
 * The zoom level is reset when the key is released.
 */
@Mod("lorvivo")
public class LorviVo {

    // ------------------------------------------------------------------ //
    //  Fields                                                              //
    // ------------------------------------------------------------------ //

    /** Bound to V (GLFW key 86) by default; the player can remap it in Controls. */
    private static final KeyMapping zoomKey = new KeyMapping(
            "key.lorvivo.zoom",
            86,
            "key.categories.gameplay"
    );

    public static float zoomMultiplier = 0.6F;

    private static final float MIN_ZOOM   = 0.02F;
    private static final float MAX_ZOOM   = 1.00F;
    private static final float SCROLL_STEP = 0.03F;

    private static boolean wasZooming = false;
    private static double  baseSensitivity   = 0.5;

    public LorviVo(IEventBus modEventBus) {
        NeoForge.EVENT_BUS.addListener(this::onFov);
        NeoForge.EVENT_BUS.addListener(this::onScroll);
        modEventBus.addListener(this::onKeyRegister);
    }

    // ------------------------------------------------------------------ //
    //  Event handlers                                                      //
    // ------------------------------------------------------------------ //

    /** Registers the zoom key mapping. */
    public void onKeyRegister(RegisterKeyMappingsEvent event) {
        event.register(zoomKey);
    }

    /**
     * Intercepts FOV computation.
     * When the zoom key is held, replaces the FOV with baseFov * zoomMultiplier.
     */
    public void onFov(ViewportEvent.ComputeFov event) {
        final Minecraft minecraft = Minecraft.getInstance();

        if (zoomKey.isDown()) {
            // Scale the FOV the game wants to use by our zoom multiplier.
            event.setFOV(event.getFOV() * zoomMultiplier);

            // Dampen mouse sensitivity so turning stays controllable when zoomed in.
            if (!wasZooming) {
                // Captured only on the first zoomed frame; re-reading it later would pick up the
                // already-dampened value and shrink sensitivity further every frame.
                baseSensitivity = minecraft.options.sensitivity().get();
            }
            // Sensitivity scales with the zoom, e.g. 0.5 * 0.6 gives 0.3.
            minecraft.options.sensitivity().set(baseSensitivity * zoomMultiplier);
        } else if (wasZooming) {
            // Just released — restore normal sensitivity and reset zoom level.
            minecraft.options.sensitivity().set(baseSensitivity);
            // Matches the field's starting value, so each hold begins at the same zoom.
            zoomMultiplier = 0.6F;
        }

        // Updated after the branches so the release branch runs once, on the first frame the key
        // is up.
        wasZooming = zoomKey.isDown();
    }

    /**
     * Adjusts the zoom multiplier when the player scrolls while zooming.
     * Scrolling UP zooms in more, scrolling DOWN zooms out more.
     */
    public void onScroll(InputEvent.MouseScrollingEvent event) {
        if (!zoomKey.isDown()) return;

        // A smaller multiplier gives a narrower FOV, so scrolling up subtracts.
        float delta = event.getScrollDeltaY() > 0 ? -SCROLL_STEP : SCROLL_STEP;
        // Clamped to 0.02 through 1.00; 1.00 leaves the FOV unchanged, and from 0.6 about fourteen
        // steps down reach it.
        zoomMultiplier = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoomMultiplier + delta));
        event.setCanceled(true); // prevent hotbar scroll while zooming
    }
}
