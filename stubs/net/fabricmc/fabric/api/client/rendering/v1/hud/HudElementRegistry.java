// Stand-in for Fabric API's HUD registry; draws a frame of its elements.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    private static final List<HudElement> ELEMENTS = new ArrayList<>();

    public static void attachElementBefore(Identifier beforeThis, Identifier id, HudElement element) {
        // Both ids are ignored; Fabric instead inserts before the named layer.
        ELEMENTS.add(element);
    }

    public static void render(GuiGraphics graphics, DeltaTracker deltaTracker) {
        ELEMENTS.forEach(element -> element.render(graphics, deltaTracker));
    }
}
