// Stand-in for Minecraft 1.21.1.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;

public class PackOutput {
    private final Path outputFolder;
    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }
    /**
     * Writes to disk itself, while Minecraft's PackOutput only builds paths.
     */
    public void writeJson(String modid, String path, String json) {
        try {
            Path file = outputFolder.resolve("assets/" + modid + "/" + path + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, json + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
