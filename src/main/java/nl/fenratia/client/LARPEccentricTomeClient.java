/*
 * On the client, registers a key mapping with K as its default in its own category, polls it at
 * the end of every client tick, and, when it was pressed while the main hand holds the tome item,
 * shows a chat message to the local player. It also attaches a HUD layer drawn before chat that
 * paints a translucent bar with red text at the top-left while the tome is in the main hand. Both
 * paths compare against LARPEccentricTome.TOME_ITEM, so they depend on the common initializer
 * having set that field.
 */
package nl.fenratia.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

import nl.fenratia.LARPEccentricTome;

/**
 * Client-side handler for LARP - Eccentric Tome
 * Registers a keybind and a HUD overlay that only pretend to do something
 * useful - they just send a chat message and draw a banner.
 */
public class LARPEccentricTomeClient implements ClientModInitializer {
    
    /**
     * Assigned once in onInitializeClient and then read on every client tick.
     */
    private static KeyMapping openTomeKey;
    
    @Override
    public void onInitializeClient() {
        // Register a fake keybind - it only sends a chat message
        KeyMapping.Category category = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath(LARPEccentricTome.MOD_ID, "tome_category")
        );
        
        // The string is the translation key shown in the controls screen, and K is only the
        // default because players can rebind it.
        openTomeKey = KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                "key.larp---eccentric-tome.open_tome",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_K,
                category
            )
        );
        
        // Register tick callback
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick drains one queued press per call and this runs once per tick, so
            // several presses within one tick are handled one per tick over the following ticks.
            if (openTomeKey != null && openTomeKey.consumeClick()) {
                // With no player or level, for example on the title screen, the press has already
                // been consumed and is simply dropped.
                if (client.player != null && client.level != null) {
                    ItemStack mainHand = client.player.getMainHandItem();
                    if (mainHand.is(LARPEccentricTome.TOME_ITEM)) {
                        // Sent to the client's own player, so the message appears only in this
                        // client's chat.
                        client.player.sendSystemMessage(
                            Component.literal("[").withStyle(ChatFormatting.GRAY)
                                .append(Component.literal("Eccentric Tome").withStyle(ChatFormatting.GOLD))
                                .append(Component.literal("] ").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("Book selector would open here... if this was a real mod")
                                    .withStyle(ChatFormatting.RED))
                        );
                    }
                }
            }
        });
        
        // Register HUD render
        HudElementRegistry.attachElementBefore(VanillaHudElements.CHAT, 
            Identifier.fromNamespaceAndPath(LARPEccentricTome.MOD_ID, "tome_overlay"),
            (graphics, deltaTracker) -> {
                // Render a fake overlay when holding the tome
                Minecraft mc = Minecraft.getInstance();
                // The HUD callback can run without a player in the world, so the null check comes
                // before reading the held item.
                if (mc.player != null) {
                    ItemStack mainHand = mc.player.getMainHandItem();
                    if (mainHand.is(LARPEccentricTome.TOME_ITEM)) {
                        // Just draw a semi-transparent background with text
                        graphics.fill(0, 0, 320, 20, 0x80000000);
                        // The bar above is 320 by 20 pixels in black at alpha 0x80, about half
                        // opacity, and the text at x 5, y 6 is drawn in opaque white with a shadow
                        // so that it sits inside that bar.
                        graphics.text(mc.font, Component.literal("ECCENTRIC TOME OVERLAY - THIS IS BROKEN")
                            .withStyle(ChatFormatting.RED, ChatFormatting.BOLD), 5, 6, 0xFFFFFFFF, true);
                    }
                }
            }
        );
    }
}
