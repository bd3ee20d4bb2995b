// Stand-in for Minecraft's entity hit.
package net.minecraft.world.phys;

public class EntityHitResult {
}
