// Stand-in for the game client; sensitivity starts at the game's 0.5.
package net.minecraft.client;

import java.util.concurrent.atomic.AtomicReference;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public final Options options = new Options();

    public static Minecraft getInstance() { return INSTANCE; }

    public static class Options {

        private final AtomicReference<Double> sensitivity = new AtomicReference<>(0.5);

        /**
         * An AtomicReference here; the game returns OptionInstance.
         */
        public AtomicReference<Double> sensitivity() { return sensitivity; }
    }
}
