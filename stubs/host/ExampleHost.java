// Stand-in for the game: loads the mod and plays the actions read from standard input.
package host;

import java.util.Scanner;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import nl.fenratia.LARPEccentricTome;
import nl.fenratia.client.LARPEccentricTomeClient;

public class ExampleHost {
    static final Minecraft CLIENT = Minecraft.getInstance();
    static final Player PLAYER = new Player();
    static final Level[] LEVELS = {new Level(true), new Level(false)};
    static final BlockPos POS = new BlockPos(0, 64, 0);

    public static void main(String[] args) {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // mvn -q sets it to error
        new LARPEccentricTome().onInitialize();
        new LARPEccentricTomeClient().onInitializeClient();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine().trim();
            try {
                act(line.split(" ", 3));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("unknown action: " + line);
            }
        }
    }

    static void act(String[] words) {
        switch (words[0]) {
            case "join" -> {
                CLIENT.player = PLAYER;
                CLIENT.level = LEVELS[0];
            }
            case "hold" -> {
                String[] id = words[2].split(":", 2);
                Item item = BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(id[0], id[1]));
                // An id missing from the registry gets a fresh plain item, where the game's item
                // registry would give air.
                PLAYER.setItemInHand(hand(words), new ItemStack(item != null ? item : new Item(new Item.Properties())));
            }
            case "sneak" -> PLAYER.setShiftKeyDown(!PLAYER.isShiftKeyDown());
            case "use", "useblock", "attack" -> {
                InteractionHand hand = hand(words);
                for (Level level : LEVELS) {
                    Object result = switch (words[0]) {
                        case "use" -> UseItemCallback.EVENT.invoker().interact(PLAYER, level, hand);
                        case "useblock" -> {
                            level.setBlockAndUpdate(POS, new BlockState(new Block(words[2])));
                            yield UseBlockCallback.EVENT.invoker().interact(PLAYER, level, hand, new BlockHitResult(POS));
                        }
                        default -> AttackEntityCallback.EVENT.invoker().interact(PLAYER, level, hand, new Entity(), null);
                    };
                    System.out.println((level.isClientSide() ? "client: " : "server: ") + result);
                }
            }
            case "tooltip" -> {
                ItemStack stack = PLAYER.getItemInHand(hand(words));
                System.out.println(stack.getItem().getName(stack).getString());
                stack.getItem().appendHoverText(stack, null, null, text -> System.out.println("  " + text.getString()), null);
            }
            case "tab" -> CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).invoker()
                .modifyOutput(item -> System.out.println("tab: " + item.getName(null).getString()));
            case "press" -> KeyMappingHelper.MAPPINGS.forEach(KeyMapping::click);
            case "tick" -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
            // A null delta tracker is passed, where the game supplies one each frame.
            case "hud" -> HudElementRegistry.render(new GuiGraphics(), null);
            default -> throw new IllegalArgumentException();
        }
    }

    static InteractionHand hand(String[] words) {
        return InteractionHand.valueOf(words[1].toUpperCase() + "_HAND");
    }
}
