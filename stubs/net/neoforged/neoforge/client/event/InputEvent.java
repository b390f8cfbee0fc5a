// Stand-in for the loader's input events.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class InputEvent {

    public static class MouseScrollingEvent extends Event implements ICancellableEvent {

        private final double scrollDeltaY;

        /**
         * Only vertical delta here; NeoForge's also carries buttons.
         */
        public MouseScrollingEvent(double scrollDeltaY) { this.scrollDeltaY = scrollDeltaY; }

        public double getScrollDeltaY() { return scrollDeltaY; }
    }
}
