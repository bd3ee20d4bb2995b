// Stand-in for Minecraft's client; TomeClientMixin's target.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Level level;
    public final Font font = new Font();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Empty, unlike the game's main loop.
     */
    public void run() {
    }
}
