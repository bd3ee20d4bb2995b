/*
 * Registers one item that stacks to one under the mod's namespace, adds it to the
 * tools-and-utilities creative tab, and hooks three player interaction events. Each hook first
 * checks whether the player's stack in the given hand is that item and, only on the server side,
 * sends a chat message built from styled text parts. The two use hooks return SUCCESS when they
 * act, which consumes the interaction; every other path returns PASS, so other handlers and
 * vanilla behaviour go on. The nested item class gives every stack the same gold name and a fixed
 * tooltip. TOME_ITEM is assigned first in onInitialize, and the tab listener and hooks registered
 * after it all compare stacks against that instance.
 */
package nl.fenratia;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LARP - Eccentric Tome
 * 
 * A joke port that claims to implement the functionality of Eccentric Tome.
 * In reality, it registers a single item whose interactions only send chat messages.
 * 
 * The actual functionality claimed by this mod:
 * - A tome item that can combine multiple books together
 * - Right-clicking opens a selection GUI to choose which book to access
 * - Shift+Right-click on a block converts it to one of the stored books
 * - Left-click air reverts to the tome
 * 
 * None of these actually work.
 */
public class LARPEccentricTome implements ModInitializer {
    /**
     * Also used by the client initializer as the namespace for its key category and HUD layer id,
     * so changing it moves all of those identifiers together.
     */
    public static final String MOD_ID = "larp---eccentric-tome";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // The tome item
    public static final Identifier TOME_ITEM_ID = Identifier.fromNamespaceAndPath(MOD_ID, "tome");
    /**
     * Stays null until onInitialize assigns it, and every hook here and in the client class
     * compares held stacks against this one instance.
     */
    public static Item TOME_ITEM;

    // "Fake" book storage for demonstration
    private static final Map<String, String> FAKE_BOOK_STORAGE = new HashMap<>();

    /**
     * The item is created and registered before the creative-tab listener and the hooks, so it
     * already exists by the time either of them refers to it.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing LARP - Eccentric Tome...");
        LOGGER.info("This is a totally real port of Eccentric Tome.");
        LOGGER.info("All features are 100% functional and definitely work.");
        
        // Register the tome item
        TOME_ITEM = new TomeItem(new Item.Properties().stacksTo(1));
        // Registration ties the instance to the "larp---eccentric-tome:tome" id, and that id is
        // what resolves the item elsewhere.
        Registry.register(BuiltInRegistries.ITEM, TOME_ITEM_ID, TOME_ITEM);
        
        // Add to creative tab
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .register(creativeTab -> creativeTab.accept(TOME_ITEM));
        
        // Register callbacks - these are just placeholders that do nothing meaningful
        registerFakeInteractions();
        
        // Add some fake "stored books" for the joke
        FAKE_BOOK_STORAGE.put("minecraft", "totally_a_real_book");
        FAKE_BOOK_STORAGE.put("fabric", "another_real_book");
        FAKE_BOOK_STORAGE.put("neoforge", "definitely_not_broken");
        
        LOGGER.info("LARP - Eccentric Tome initialized successfully!");
        LOGGER.info("Features that totally work:");
        LOGGER.info("  - Combining books into the tome");
        LOGGER.info("  - Converting tome to individual books");
        LOGGER.info("  - Book selection GUI");
        LOGGER.info("  - Shift+Right-click conversion");
        LOGGER.info("  - Left-click revert");
        LOGGER.info("  - All of the above are complete lies");
    }
    
    /**
     * These listeners are global and fire for every player and every held item, so each one
     * filters on the held stack before doing anything.
     */
    private void registerFakeInteractions() {
        // Fake right-click handler
        UseItemCallback.EVENT.register((player, level, hand) -> {
            // Only the main hand is handled, so a tome held in the off hand returns PASS and gets
            // normal item use.
            if (hand != InteractionHand.MAIN_HAND) {
                return InteractionResult.PASS;
            }
            
            ItemStack stack = player.getItemInHand(hand);
            if (stack.is(TOME_ITEM)) {
                // Pretend to open the book selection GUI
                if (!level.isClientSide()) {
                    player.sendSystemMessage(
                        Component.literal("[").withStyle(ChatFormatting.GRAY)
                            .append(Component.literal("Eccentric Tome").withStyle(ChatFormatting.GOLD))
                            .append(Component.literal("] ").withStyle(ChatFormatting.GRAY))
                            .append(Component.literal("GUI would open here... if this mod actually worked")
                                .withStyle(ChatFormatting.RED))
                    );
                }
                // SUCCESS marks the use as handled and stops later use handlers and the item's own
                // use.
                return InteractionResult.SUCCESS;
            }
            
            return InteractionResult.PASS;
        });
        
        // Fake block use handler
        UseBlockCallback.EVENT.register((player, level, hand, hitResult) -> {
            // Unlike the use hook, there is no main-hand filter here, so whichever hand the event
            // reports is checked.
            ItemStack stack = player.getItemInHand(hand);
            
            // Both conditions are needed, so right-clicking a block without sneaking returns PASS
            // and the block's own interaction, such as opening a container, still runs.
            if (stack.is(TOME_ITEM) && player.isShiftKeyDown()) {
                // Pretend to convert the tome
                if (!level.isClientSide()) {
                    player.sendSystemMessage(
                        Component.literal("[").withStyle(ChatFormatting.GRAY)
                            .append(Component.literal("Eccentric Tome").withStyle(ChatFormatting.GOLD))
                            .append(Component.literal("] ").withStyle(ChatFormatting.GRAY))
                            .append(Component.literal("Converting tome to... wait, this doesn't actually work")
                                .withStyle(ChatFormatting.RED))
                    );
                    // A second message names the block at the clicked position taken from the hit
                    // result, turning its name component into plain yellow text.
                    player.sendSystemMessage(
                        Component.literal("  The block you're looking at: ").withStyle(ChatFormatting.GRAY)
                            .append(Component.literal(level.getBlockState(hitResult.getBlockPos()).getBlock().getName().getString())
                                .withStyle(ChatFormatting.YELLOW))
                    );
                }
                // Returning SUCCESS here cancels the block's normal use while the player sneaks
                // with the tome.
                return InteractionResult.SUCCESS;
            }
            
            return InteractionResult.PASS;
        });
        
        // Fake left-click handler  
        AttackEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            // This event fires when attacking an entity, so clicking empty air with the tome never
            // reaches this handler.
            ItemStack stack = player.getItemInHand(hand);
            if (stack.is(TOME_ITEM)) {
                if (!level.isClientSide()) {
                    player.sendSystemMessage(
                        Component.literal("[").withStyle(ChatFormatting.GRAY)
                            .append(Component.literal("Eccentric Tome").withStyle(ChatFormatting.GOLD))
                            .append(Component.literal("] ").withStyle(ChatFormatting.GRAY))
                            .append(Component.literal("Why are you attacking things with a tome? This isn't even functional.")
                                .withStyle(ChatFormatting.RED))
                    );
                }
                // PASS even when the tome is held, so the attack still goes ahead after the
                // message, unlike the two use hooks.
                return InteractionResult.PASS;
            }
            return InteractionResult.PASS;
        });
    }
    
    /**
     * The "Eccentric Tome" item - claims to store multiple books but actually does nothing
     */
    public static class TomeItem extends Item {
        public TomeItem(Properties properties) {
            super(properties);
        }
        
        @Override
        public Component getName(ItemStack stack) {
            // Returns the same gold literal for every stack, so nothing stored on the stack can
            // change the displayed name.
            return Component.literal("Eccentric Tome").withStyle(ChatFormatting.GOLD);
        }
        
        /**
         * Every line added below is constant, and neither the stack nor the flag is read, so all
         * tomes show an identical tooltip.
         */
        @Override
        public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay,
                                     Consumer<Component> tooltip, TooltipFlag flag) {
            // Even the tooltip is a joke
            tooltip.accept(Component.empty());
            // Lines appear in the order they are accepted, and the Component.empty() calls act as
            // blank spacer rows between groups.
            tooltip.accept(Component.literal("Stored Books:").withStyle(ChatFormatting.GRAY));
            tooltip.accept(Component.literal("  ").append(
                Component.literal("Minecraft Guide").withStyle(ChatFormatting.YELLOW)));
            tooltip.accept(Component.literal("  ").append(
                Component.literal("Fabric Wiki").withStyle(ChatFormatting.YELLOW)));
            tooltip.accept(Component.literal("  ").append(
                Component.literal("Modrinth Docs").withStyle(ChatFormatting.YELLOW)));
            tooltip.accept(Component.empty());
            tooltip.accept(Component.literal("[This tooltip is a lie]")
                .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
            tooltip.accept(Component.empty());
            tooltip.accept(Component.literal("Shift + Right-click block to convert")
                .withStyle(ChatFormatting.GRAY));
            tooltip.accept(Component.literal("Right-click to open book selector")
                .withStyle(ChatFormatting.GRAY));
            tooltip.accept(Component.literal("Left-click air to revert")
                .withStyle(ChatFormatting.GRAY));
            tooltip.accept(Component.empty());
            tooltip.accept(Component.literal("[None of these features work]")
                .withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
        }
    }
}
