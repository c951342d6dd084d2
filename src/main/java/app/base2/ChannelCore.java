/*
 * Abstract level with no members that extends ChannelBase and is extended by ChannelImpl.
 */
package app.base2;

public abstract class ChannelCore extends ChannelBase {
}
