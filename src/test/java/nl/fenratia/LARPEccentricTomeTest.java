/*
 * Runs the mod's initializers against the stub game and checks each listener's InteractionResult
 * or the exact text gathered in chat. The static block registers once per class load, so tests
 * share one set of listeners along with SERVER, CLIENT and the registries, while JUnit's new
 * instance per test gives each an empty chat. Players from holding and the overridden GuiGraphics
 * both append to chat, so messages and draw calls are checked as one ordered list.
 */
package nl.fenratia;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

import nl.fenratia.client.LARPEccentricTomeClient;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static net.minecraft.world.InteractionResult.PASS;
import static net.minecraft.world.InteractionResult.SUCCESS;
import static nl.fenratia.LARPEccentricTome.TOME_ITEM;
import static org.junit.jupiter.api.Assertions.assertEquals;

class LARPEccentricTomeTest {
    static final Level SERVER = new Level(false);
    static final Minecraft CLIENT = Minecraft.getInstance();
    final List<String> chat = new ArrayList<>();

    static {
        // Once only: a second registration would double the listeners, so a PASS-returning one
        // like the attack listener would send its line twice.
        new LARPEccentricTome().onInitialize();
        new LARPEccentricTomeClient().onInitializeClient();
    }

    /**
     * A player holding a new stack of item in hand and ItemStack.EMPTY in the other, whose
     * messages go to chat.
     */
    Player holding(InteractionHand hand, Item item) {
        Player player = new Player() {
            @Override
            public void sendSystemMessage(Component message) {
                chat.add(message.getString());
            }
        };
        player.setItemInHand(hand, new ItemStack(item));
        return player;
    }

    @Test
    void loadRegistersTheTomeAndAddsItToTheToolsTab() {
        assertEquals(TOME_ITEM, BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("larp---eccentric-tome", "tome")));
        assertEquals(1, TOME_ITEM.getDefaultMaxStackSize());
        List<Item> tab = new ArrayList<>();
        // tab::add gathers all that the listeners add, so the list proves the tome appears once
        // and alone.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).invoker().modifyOutput(tab::add);
        assertEquals(List.of(TOME_ITEM), tab);
    }

    @Test
    void useAnswersOnTheServerOnlyForAMainHandTome() {
        Player player = holding(MAIN_HAND, TOME_ITEM);
        UseItemCallback use = UseItemCallback.EVENT.invoker();
        // Both sides answer SUCCESS, but the single expected line shows only the server call sends
        // it; an off-hand tome passes for either hand argument.
        assertEquals(SUCCESS, use.interact(player, new Level(true), MAIN_HAND));
        assertEquals(SUCCESS, use.interact(player, SERVER, MAIN_HAND));
        Player offHand = holding(OFF_HAND, TOME_ITEM);
        assertEquals(PASS, use.interact(offHand, SERVER, OFF_HAND));
        assertEquals(PASS, use.interact(offHand, SERVER, MAIN_HAND));
        assertEquals(List.of("[Eccentric Tome] GUI would open here... if this mod actually worked"), chat);
    }

    @Test
    void sneakUseOnABlockNamesItWithTheTomeInEitherHand() {
        BlockHitResult hit = new BlockHitResult(new BlockPos(1, 2, 3));
        SERVER.setBlockAndUpdate(hit.getBlockPos(), new BlockState(new Block("Oak Log")));
        Player sneaking = holding(OFF_HAND, TOME_ITEM);
        sneaking.setShiftKeyDown(true);
        // A non-sneaking main-hand tome passes; sneaking with an off-hand tome succeeds, naming
        // the block stored in SERVER at the hit position.
        assertEquals(PASS, UseBlockCallback.EVENT.invoker().interact(holding(MAIN_HAND, TOME_ITEM), SERVER, MAIN_HAND, hit));
        assertEquals(SUCCESS, UseBlockCallback.EVENT.invoker().interact(sneaking, SERVER, OFF_HAND, hit));
        assertEquals(List.of("[Eccentric Tome] Converting tome to... wait, this doesn't actually work",
            "  The block you're looking at: Oak Log"), chat);
    }

    @Test
    void attackSendsALineAndLetsTheAttackGoOn() {
        // Despite its name, empty holds a tome in the off hand and nothing in the main hand.
        Player player = holding(MAIN_HAND, TOME_ITEM), empty = holding(OFF_HAND, TOME_ITEM);
        assertEquals(PASS, AttackEntityCallback.EVENT.invoker().interact(player, SERVER, MAIN_HAND, empty, null));
        // Result unchecked; the one expected line shows that an empty main hand sends nothing.
        AttackEntityCallback.EVENT.invoker().interact(empty, SERVER, MAIN_HAND, player, null);
        assertEquals(List.of("[Eccentric Tome] Why are you attacking things with a tome? This isn't even functional."), chat);
    }

    @Test
    void nameAndTooltipLinesInOrder() {
        // Nulls are passed for stack, context, display and flag, so name and tooltip must not read
        // them.
        chat.add(TOME_ITEM.getName(null).getString());
        TOME_ITEM.appendHoverText(null, null, null, line -> chat.add(line.getString()), null);
        assertEquals(List.of("Eccentric Tome", "", "Stored Books:", "  Minecraft Guide", "  Fabric Wiki", "  Modrinth Docs", "",
            "[This tooltip is a lie]", "", "Shift + Right-click block to convert", "Right-click to open book selector",
            "Left-click air to revert", "", "[None of these features work]"), chat);
    }

    @Test
    void keyOnKGivesOneLineATickAndNothingWithoutAPlayer() {
        var key = KeyMappingHelper.MAPPINGS.get(0);
        assertEquals("key.larp---eccentric-tome.open_tome", key.getName());
        // The char 'K' widens to the int 75, matching InputConstants.KEY_K.
        assertEquals('K', key.getDefaultKey());
        assertEquals("larp---eccentric-tome:tome_category", key.getCategory().id().toString());
        Runnable tick = () -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        CLIENT.player = null;
        // Three clicks but two lines in the end: this click, made with no player, never yields a
        // line.
        key.click();
        tick.run();
        CLIENT.player = holding(MAIN_HAND, TOME_ITEM);
        CLIENT.level = new Level(true);
        key.click();
        key.click();
        // Two pending clicks yield one line here and one on the next tick; the third tick finds
        // none.
        tick.run();
        assertEquals(1, chat.size());
        tick.run();
        tick.run();
        String line = "[Eccentric Tome] Book selector would open here... if this was a real mod";
        assertEquals(List.of(line, line), chat);
    }

    @Test
    void hudDrawsTheBannerOnlyWithTheTomeInTheMainHand() {
        GuiGraphics graphics = new GuiGraphics() {
            @Override
            public void fill(int x1, int y1, int x2, int y2, int color) {
                // Draw calls are kept as text in chat instead of printed.
                chat.add(List.of(x1, y1, x2, y2, color).toString());
            }

            @Override
            public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
                chat.add(text.getString() + text.getStyle() + List.of(x, y));
            }
        };
        // Only the main-hand tome may draw; the null player must not throw.
        for (Player player : new Player[] {holding(MAIN_HAND, TOME_ITEM), holding(OFF_HAND, TOME_ITEM), null}) {
            CLIENT.player = player;
            HudElementRegistry.render(graphics, null);
        }
        // The style list prints as [RED, BOLD] after the text.
        assertEquals(List.of(List.of(0, 0, 320, 20, 0x80000000).toString(),
            "ECCENTRIC TOME OVERLAY - THIS IS BROKEN[RED, BOLD][5, 6]"), chat);
    }
}
