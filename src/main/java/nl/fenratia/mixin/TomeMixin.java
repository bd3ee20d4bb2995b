package nl.fenratia.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Server-side mixin that pretends to do something important.
 * Both injections into MinecraftServer.loadLevel are empty.
 */
@Mixin(MinecraftServer.class)
public class TomeMixin {

    /**
     * Runs before the server loads its levels; the body is empty.
     */
    @Inject(at = @At("HEAD"), method = "loadLevel")
    private void larpInit(CallbackInfo info) {
        // Nothing happens here
    }

    /**
     * Runs after loadLevel returns normally; the body is empty, so the mixin changes no server
     * behaviour.
     */
    @Inject(at = @At("RETURN"), method = "loadLevel")
    private void larpComplete(CallbackInfo info) {
        // Still nothing happening here
    }
}
