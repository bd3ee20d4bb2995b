package nl.fenratia.mixin;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Client-side mixin that pretends to do things on the client.
 * Both injections into Minecraft.run are empty.
 */
@Mixin(Minecraft.class)
public class TomeClientMixin {

    /**
     * Runs once when the client main loop starts; the body is empty.
     */
    @Inject(at = @At("HEAD"), method = "run")
    private void larpClientInit(CallbackInfo info) {
        // Even this does nothing
    }

    /**
     * Runs when run returns normally, at client shutdown; the body is empty.
     */
    @Inject(at = @At("RETURN"), method = "run")
    private void larpClientComplete(CallbackInfo info) {
        // Still nothing
    }
}
