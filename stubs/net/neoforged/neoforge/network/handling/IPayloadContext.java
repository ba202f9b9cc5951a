// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public interface IPayloadContext {
    Player player();
    /**
     * Runs the task at once here.
     */
    default CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
    default void disconnect(Component reason) { player().discard(); }
}
