// Stand-in for Minecraft's chat formats.
package net.minecraft;

public enum ChatFormatting {
    BOLD, ITALIC, GRAY, DARK_GRAY, GOLD, YELLOW, RED, DARK_RED
}
