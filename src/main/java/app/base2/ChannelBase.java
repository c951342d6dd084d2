/*
 * Abstract class with no members, placed between ChannelRoot and ChannelCore in the class chain.
 */
package app.base2;

public abstract class ChannelBase extends ChannelRoot {
}
