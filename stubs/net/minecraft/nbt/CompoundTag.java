// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public void putBoolean(String key, boolean value) { tags.put(key, value); }
    public void putInt(String key, int value) { tags.put(key, value); }
    /**
     * Unlike Minecraft, a stored nonzero int reads false here.
     */
    public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean b && b; }
}
