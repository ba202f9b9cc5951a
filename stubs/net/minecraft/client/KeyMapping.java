// Stand-in for Minecraft 1.21.1.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final Key key;
    /**
     * Ignores category; Minecraft's KeyMapping stores it.
     */
    public KeyMapping(String name, int keyCode, String category) { this.name = name; this.key = new Key(keyCode); }
    public String getName() { return name; }
    public Key getKey() { return key; }
    public record Key(int getValue) {}
}
