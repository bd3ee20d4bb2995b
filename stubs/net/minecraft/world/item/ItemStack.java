// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

public class ItemStack {
    /**
     * Holds a fresh item, not air.
     */
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()));
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public boolean is(Item item) {
        return this.item == item;
    }
}
