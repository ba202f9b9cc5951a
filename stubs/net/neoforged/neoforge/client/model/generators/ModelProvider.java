// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.data.*;

public abstract class ModelProvider implements DataGenerator.DataProvider {
    private final PackOutput output;
    protected final String modid;
    protected ModelProvider(PackOutput output, String modid) { this.output = output; this.modid = modid; }
    protected void write(String path, String json) { output.writeJson(modid, path, json); }
}
