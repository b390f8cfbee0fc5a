// Plays the game's and the loader's part: loads LorviVo and plays the player's actions.
package lorvivo;

import java.util.List;
import java.util.Scanner;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Game {

    static List<KeyMapping> mappings;

    static void load() {
        IEventBus modBus = BusBuilder.builder().build();
        new LorviVo(modBus);
        mappings = modBus.post(new RegisterKeyMappingsEvent()).mappings;
    }

    /** Presses or lets go of V, key code 86. */
    static void holdV(boolean down) {
        for (KeyMapping mapping : mappings) {
            if (mapping.getKeyCode() == 86) mapping.setDown(down);
        }
    }

    /** True when the scroll reached the hotbar. */
    static boolean scroll(double delta) {
        return !NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(delta)).isCanceled();
    }

    static double frame() {
        return NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFov(70)).getFOV();
    }

    static double sensitivity() {
        return Minecraft.getInstance().options.sensitivity().get();
    }

    /** Reads press, release, up or down a line, and renders a frame after each. */
    public static void main(String[] args) {
        load();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String action = in.nextLine(), hotbar = "";
            if (action.matches("press|release")) holdV(action.equals("press"));
            if (action.matches("up|down")) hotbar = scroll(action.equals("up") ? 1 : -1) ? ", hotbar scrolled" : ", hotbar kept";
            System.out.printf("%s: FOV %.2f, sensitivity %.3f%s%n", action, frame(), sensitivity(), hotbar);
        }
    }
}
