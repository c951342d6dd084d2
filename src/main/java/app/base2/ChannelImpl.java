/*
 * Abstract end of the ChannelBase chain that adds nothing to ChannelCore.
 */
package app.base2;

public abstract class ChannelImpl extends ChannelCore {
}
