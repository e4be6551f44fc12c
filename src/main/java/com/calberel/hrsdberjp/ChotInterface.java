package com.calberel.hrsdberjp;

/**
 * The "other" SDK answers every call that a pay channel does.
 */
public interface ChotInterface extends ChannelInterface {
}
