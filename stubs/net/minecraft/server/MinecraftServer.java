// Stand-in for Minecraft's server; TomeMixin's target.
package net.minecraft.server;

public class MinecraftServer {
    /**
     * Empty in this stub; the game's server creates its levels here.
     */
    protected void loadLevel() {
    }
}
