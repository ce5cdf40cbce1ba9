// Stand-in for Minecraft's MinecraftClient: a client with its world, running tasks on its thread.
package net.minecraft;

public class class_310 {
    // world
    public class_638 field_1687 = new class_638();

    public void execute(Runnable task) {
        // Runs inline; Minecraft defers off-thread tasks to its own thread.
        task.run();
    }
}
