// Stand-in for Minecraft's block: a name.
package net.minecraft.world.level.block;

import net.minecraft.network.chat.Component;

public class Block {
    private final String name;

    public Block(String name) {
        this.name = name;
    }

    public Component getName() {
        return Component.literal(name);
    }
}
