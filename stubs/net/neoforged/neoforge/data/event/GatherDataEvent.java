// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.data.event;

import java.nio.file.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.data.*;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    public GatherDataEvent(Path output) { generator = new DataGenerator(new PackOutput(output)); }
    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
    /**
     * Always true here, whatever the run asks for.
     */
    public boolean includeClient() { return true; }
}
