// Stand-in for the game's key binding, down while its key is held.
package net.minecraft.client;

public class KeyMapping {

    private final int keyCode;
    private boolean down;

    public KeyMapping(String name, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public int getKeyCode() { return keyCode; }

    public boolean isDown() { return down; }

    public void setDown(boolean down) { this.down = down; }
}
