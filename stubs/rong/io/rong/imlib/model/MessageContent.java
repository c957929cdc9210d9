// Stand-in for RongCloud IMLib's MessageContent: a message body that encodes itself to bytes; each
// registered type also has a (byte[]) constructor that decodes them on the receiving side.
package io.rong.imlib.model;

public abstract class MessageContent {
    public abstract byte[] encode();
}
